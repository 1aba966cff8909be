/*
 * Error codes kept as strings, where each field's value, not its name, is the code itself. Values
 * often drop the Error suffix that the field name carries, so InvalidEmailError holds
 * "InvalidEmail". Other fields keep the suffix, such as UnknownError, UserIdMissingError and
 * AccountExpiredError.
 */
package bn.constants;

public class Errors {
    public static String RegistrationFailedError = "RegistrationFailed";
    public static String InvalidEmailError = "InvalidEmail";
    public static String InvalidPasswordError = "InvalidPassword";
    public static String EmailIsAlreadyUsedError = "EmailIsAlreadyUsed";
    public static String InvalidNameError = "InvalidName";

    public static String InvalidCredentialsError = "InvalidCredentials";
    /**
     * This value keeps the Error suffix, unlike InvalidCredentials and InvalidMethodParameters
     * next to it.
     */
    public static String UserIdMissingError = "UserIdMissingError";
    public static String UnathorizedError = "UnathorizedError";
    public static String InvalidMethodParametersError = "InvalidMethodParameters";
    public static String UnknownError = "UnknownError";

    public static String AccountExpiredError = "AccountExpiredError";
    public static String InvalidOldPassword = "InvalidOldPassword";
    public static String InsertingDuplicateItemError = "InsertingDuplicateItemError";
    public static String FeedItemDeleteError = "FeedItemDeleteError";
    public static String ImageSizeExceededError = "ImageSizeExceeded";

    public static String InvalidCountError = "InvalidCount";

    /**
     * The value equals the field name exactly, including both occurrences of Error.
     */
    public static String SyncErrorUnknownError = "SyncErrorUnknownError";

    public static String AccountOverLimitError= "AccountOverLimitError";

    public static String IncorrectVersionOfAndroid = "IncorrectVersionOfAndroid";

    public static String SyncErrorUpdateNeeded = "SyncErrorUpdateNeeded";
}
