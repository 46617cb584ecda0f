/*
 * Builds the two actions that leave the terms screen. One is argument-free and leads toward the
 * push prompt; the other leads toward a web screen and carries a single string argument,
 * web_url_key. The web action stores its argument in a map and copies it into a Bundle when
 * navigation calls getArguments. It compares, hashes and prints itself using that argument plus
 * its action id.
 */
package com.app.features.view.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.R;

import java.util.HashMap;

public class TermsFragmentDirections {
  private TermsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTermsFragmentToAskPushFragment() {
    return new ActionOnlyNavDirections(R.id.action_termsFragment_to_askPushFragment);
  }

  @NonNull
  public static ActionTermsFragmentToWebFragment2 actionTermsFragmentToWebFragment2(
      String webUrlKey) {
    return new ActionTermsFragmentToWebFragment2(webUrlKey);
  }

  public static class ActionTermsFragmentToWebFragment2 implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts the one key and nothing
     * removes it, so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionTermsFragmentToWebFragment2(String webUrlKey) {
      this.arguments.put("web_url_key", webUrlKey);
    }

    @NonNull
    public ActionTermsFragmentToWebFragment2 setWebUrlKey(String webUrlKey) {
      this.arguments.put("web_url_key", webUrlKey);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances built here. A null key is still written, as a null string under
      // web_url_key.
      if (arguments.containsKey("web_url_key")) {
        String webUrlKey = (String) arguments.get("web_url_key");
        __result.putString("web_url_key", webUrlKey);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_termsFragment_to_webFragment2;
    }

    @SuppressWarnings("unchecked")
    public String getWebUrlKey() {
      return (String) arguments.get("web_url_key");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTermsFragmentToWebFragment2 that = (ActionTermsFragmentToWebFragment2) object;
      if (arguments.containsKey("web_url_key") != that.arguments.containsKey("web_url_key")) {
        return false;
      }
      // Null-aware comparison: two null keys count as equal, but a null and a non-null key do not.
      if (getWebUrlKey() != null ? !getWebUrlKey().equals(that.getWebUrlKey()) : that.getWebUrlKey() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash. With a null key the result is 31 * 31 + actionId, that is 961
      // + actionId.
      result = 31 * result + (getWebUrlKey() != null ? getWebUrlKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTermsFragmentToWebFragment2(actionId=" + getActionId() + "){"
          + "webUrlKey=" + getWebUrlKey()
          + "}";
    }
  }
}
