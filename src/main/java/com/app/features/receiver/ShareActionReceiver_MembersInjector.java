/*
 * Fills the three use-case fields of an existing ShareActionReceiver from outside, instead of
 * through its constructor. The constructor, or create, stores one provider per field.
 * injectMembers asks each provider for a value and hands it to the matching static inject method,
 * which writes the field directly. The static inject methods can also be called on their own to
 * set one field without going through a provider.
 */
package com.app.features.receiver;

import com.app.features.useCase.SaveDayStreakWithShareUseCase;
import com.app.features.useCase.SendBookToMailUseCase;
import com.app.features.useCase.UpdateFreezeStreakNumUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActionReceiver_MembersInjector
    implements MembersInjector<ShareActionReceiver> {
  private final Provider<UpdateFreezeStreakNumUseCase> addFreezeStreakNumUseCaseProvider;

  private final Provider<SaveDayStreakWithShareUseCase> saveDayStreakWithShareUseCaseProvider;

  private final Provider<SendBookToMailUseCase> sendBookToMailUseCaseProvider;

  public ShareActionReceiver_MembersInjector(
      Provider<UpdateFreezeStreakNumUseCase> addFreezeStreakNumUseCaseProvider,
      Provider<SaveDayStreakWithShareUseCase> saveDayStreakWithShareUseCaseProvider,
      Provider<SendBookToMailUseCase> sendBookToMailUseCaseProvider) {
    this.addFreezeStreakNumUseCaseProvider = addFreezeStreakNumUseCaseProvider;
    this.saveDayStreakWithShareUseCaseProvider = saveDayStreakWithShareUseCaseProvider;
    this.sendBookToMailUseCaseProvider = sendBookToMailUseCaseProvider;
  }

  public static MembersInjector<ShareActionReceiver> create(
      Provider<UpdateFreezeStreakNumUseCase> addFreezeStreakNumUseCaseProvider,
      Provider<SaveDayStreakWithShareUseCase> saveDayStreakWithShareUseCaseProvider,
      Provider<SendBookToMailUseCase> sendBookToMailUseCaseProvider) {
    return new ShareActionReceiver_MembersInjector(addFreezeStreakNumUseCaseProvider, saveDayStreakWithShareUseCaseProvider, sendBookToMailUseCaseProvider);
  }

  @Override
  public void injectMembers(ShareActionReceiver instance) {
    // Providers are queried one at a time, and each field is written before the next get call
    // runs. If a later provider throws, the fields already set stay set and the remaining ones
    // keep whatever value they held before.
    injectAddFreezeStreakNumUseCase(instance, addFreezeStreakNumUseCaseProvider.get());
    injectSaveDayStreakWithShareUseCase(instance, saveDayStreakWithShareUseCaseProvider.get());
    injectSendBookToMailUseCase(instance, sendBookToMailUseCaseProvider.get());
  }

  public static void injectAddFreezeStreakNumUseCase(ShareActionReceiver instance,
      UpdateFreezeStreakNumUseCase addFreezeStreakNumUseCase) {
    // A plain assignment with no null check. The receiver's field must stay visible to this
    // package for this direct write to compile.
    instance.addFreezeStreakNumUseCase = addFreezeStreakNumUseCase;
  }

  public static void injectSaveDayStreakWithShareUseCase(ShareActionReceiver instance,
      SaveDayStreakWithShareUseCase saveDayStreakWithShareUseCase) {
    instance.saveDayStreakWithShareUseCase = saveDayStreakWithShareUseCase;
  }

  public static void injectSendBookToMailUseCase(ShareActionReceiver instance,
      SendBookToMailUseCase sendBookToMailUseCase) {
    instance.sendBookToMailUseCase = sendBookToMailUseCase;
  }
}
