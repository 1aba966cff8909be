/*
 * Holds the string error codes as public static fields that are not final.
 */
package com.bn.constants;

public class Errors {
  public static String AccountOverLimitError = "AccountOverLimitError";
  public static String FeedItemDeleteError = "FeedItemDeleteError";
  public static String InsertingDuplicateItemError = "InsertingDuplicateItemError";
  public static String AccountExpiredError = "AccountExpiredError";
  public static String UnathorizedError = "UnathorizedError";
  /**
   * Eleven of the twenty values equal their field name. The other nine, starting here, drop the
   * trailing Error, so this value is InvalidMethodParameters. Use the field itself rather than a
   * string built from its name.
   */
  public static String InvalidMethodParametersError = "InvalidMethodParameters"; 
  public static String UserIdMissingError = "UserIdMissingError";
  public static String SyncErrorUnknownError = "SyncErrorUnknownError";
  public static String SyncErrorUpdateNeeded = "SyncErrorUpdateNeeded";
  public static String UnknownError = "UnknownError";
  public static String ImageSizeExceededError = "ImageSizeExceeded";
  public static String RegistrationFailedError = "RegistrationFailed";
  public static String EmailIsAlreadyUsedError = "EmailIsAlreadyUsed";
  public static String InvalidNameError = "InvalidName";
  public static String InvalidEmailError = "InvalidEmail";
  public static String InvalidPasswordError = "InvalidPassword";
  public static String InvalidCountError = "InvalidCount";
  /**
   * IncorrectVersionOfAndroid and InvalidOldPassword have no Error suffix in either the name or
   * the value.
   */
  public static String IncorrectVersionOfAndroid = "IncorrectVersionOfAndroid";
  public static String InvalidCredentialsError = "InvalidCredentials";
  public static String InvalidOldPassword = "InvalidOldPassword";
}
