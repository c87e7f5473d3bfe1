/*
 * Base type for every card result: it stores one integer code, maps it to readable text and
 * classifies it as success or failure. Success codes sit below 100 and error codes at 100 and
 * above, so isSuccess needs a single comparison. Subclasses add their own payload and pass the
 * code up through this constructor.
 */
package net.ixlalor.shelf.card.result;

public class Result {
    public static final int CODE_OK = 0;

    /**
     * Counts as a success because it is below CODE_ERROR_UNKNOWN, so isSuccess returns true for
     * it.
     */
    public static final int CODE_OK_IDENTICAL_IMAGE = 10;

    /**
     * Lowest error code; isSuccess treats this value and every value above it as a failure.
     */
    public static final int CODE_ERROR_UNKNOWN = 100;

    public static final int CODE_ERROR_INVALID_API_KEY = 200;

    public static final int CODE_ERROR_INVALID_CHANNEL_TOKEN = 300;

    public static final int CODE_ERROR_INVALID_CONTEXT = 400;

    public static final int CODE_ERROR_INVALID_CONTENT_RESOLVER = 500;

    public static final int CODE_ERROR_INVALID_CARD_TAG = 600;

    public static final int CODE_ERROR_INVALID_PARAMETER = 700;

    public static final int CODE_ERROR_LOADING_IMAGE_BITMAP = 800;

    public static final int CODE_ERROR_UPLOADING_IMAGE = 900;

    public static final int CODE_ERROR_CARD_OPERATION_TOO_FAST = 1100;

    public static final int CODE_ERROR_INVALID_PACKAGE = 1200;

    public static final int CODE_ERROR_INVALID_CARD_DATA = 1300;

    /**
     * Declared after 1300 but numbered 1000, between 900 and 1100; the switch matches by value, so
     * the order of declaration has no effect.
     */
    public static final int CODE_ERROR_CARD_ID_NOT_FOUND = 1000;

    private int code;

    public Result(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Switches on the stored code; any value without a case, such as 1050, falls to the default
     * branch, which puts the raw number into the text.
     */
    public String getMessage() {
        switch (code) {
            case CODE_OK:
                return "OK";

            case CODE_OK_IDENTICAL_IMAGE:
                return "Identical image, no need to upload";

            case CODE_ERROR_UNKNOWN:
                return "Unknown error";

            case CODE_ERROR_INVALID_API_KEY:
                return "API key is invalid";

            case CODE_ERROR_INVALID_CHANNEL_TOKEN:
                return "Channel of this token is not registered";

            case CODE_ERROR_INVALID_CONTEXT:
                return "Invalid context";

            case CODE_ERROR_INVALID_CONTENT_RESOLVER:
                return "Invalid content resolver";

            case CODE_ERROR_INVALID_CARD_TAG:
                return "Parameter 'tag' should range between 0 and 1";

            case CODE_ERROR_INVALID_PARAMETER:
                return "Invalid parameters given";

            case CODE_ERROR_LOADING_IMAGE_BITMAP:
                return "Unable to load image bitmap";

            case CODE_ERROR_UPLOADING_IMAGE:
                return "Unable to upload image";

            case CODE_ERROR_CARD_OPERATION_TOO_FAST:
                return "Interval between posting and/or deleting cards is too short";

            case CODE_ERROR_INVALID_PACKAGE:
                return "Invalid card provider package";

            case CODE_ERROR_INVALID_CARD_DATA:
                return "Unable to recognize the card data";

            case CODE_ERROR_CARD_ID_NOT_FOUND:
                return "Card ID not found";

            default:
                return "Unknown result code: " + code;
        }
    }

    public boolean isSuccess() {
        // Example: CODE_OK_IDENTICAL_IMAGE (10) gives true and CODE_ERROR_UNKNOWN (100) gives
        // false; unlisted codes follow the same threshold, so 50 and -5 both count as success.
        return code < CODE_ERROR_UNKNOWN;
    }

    @Override
    public String toString() {
        // Lets a result print as its message text.
        return getMessage();
    }
}
