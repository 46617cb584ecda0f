package com.app;

/**
 * Trigger to generate data binding class
 */
public class DataBindingTriggerClass {
}
