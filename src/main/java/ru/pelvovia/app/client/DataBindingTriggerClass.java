package ru.pelvovia.app.client;

/**
 * Class used to trigger DataBinding Magic
 */
public class DataBindingTriggerClass {

}
