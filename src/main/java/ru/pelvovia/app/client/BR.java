/*
 * Assigns each binding variable name a fixed integer, with _all at 0 and the other names numbered
 * 1 to 15 in alphabetical order, so that code can refer to each name by a number.
 */
package ru.pelvovia.app.client;

public class BR {
  public static final int _all = 0;

  public static final int appeal = 1;

  public static final int bag = 2;

  public static final int item = 3;

  public static final int login = 4;

  public static final int loginViewModel = 5;

  public static final int model = 6;

  public static final int office = 7;

  public static final int order = 8;

  public static final int payment = 9;

  public static final int profile = 10;

  public static final int receipt = 11;

  public static final int stepModel = 12;

  public static final int ticket = 13;

  public static final int viewModel = 14;

  public static final int year = 15;
}
