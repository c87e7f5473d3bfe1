/*
 * Holds a captcha page that arrives as JSON. parserJson fills in the HTML fragment and an optional
 * DialogSize, which is read as a nested JSON string and parsed separately. Both classes are
 * Parcelable, so the size can travel in Intent extras and fragment arguments. pageHtmlAvail tells
 * callers whether there is any HTML to show.
 */
package com.platform.usercenter.sdk.captcha;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取验证码的HTML页面的结果
 *
 */
public class CaptchaPageResponse implements Parcelable {
    /**HTML代码片段*/
    public String html;

    /**
     * Null or empty input returns null. The response is created before the JSON is parsed, so a
     * JSONException is only printed and a non-null response still comes back. For example, input
     * "{" yields html null, so pageHtmlAvail is false. A malformed dialogSize keeps the html
     * already read but leaves dialogSize null.
     */
    public static CaptchaPageResponse parserJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        CaptchaPageResponse response = null;
        try {
            response = new CaptchaPageResponse();
            JSONObject jsonObject= new JSONObject(json);
            response.html = UCUtils.getjsonString(jsonObject, "html");
            String dialogSize = UCUtils.getjsonString(jsonObject, "dialogSize");
            if(! TextUtils.isEmpty(dialogSize)){
                response.dialogSize  = DialogSize.parserJson(dialogSize);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    public static class DialogSize implements Parcelable{
        /**height of the dialog.*/
        public int dialogHeight;
        /**width of the dialog.*/
        public int dialogWidth;

        /**
         * Throws JSONException on malformed input, which CaptchaPageResponse.parserJson catches.
         * Values are stored as read; the captcha dialog later treats zero or negative values as
         * unset and scales positive ones by display density.
         */
        public static DialogSize parserJson(String jsonStr) throws JSONException {
            if (TextUtils.isEmpty(jsonStr)) {
                return null;
            }
            DialogSize size = new DialogSize();
            JSONObject jsonObject= new JSONObject(jsonStr);
            size.dialogHeight = UCUtils.getjsonInt(jsonObject, "dialogHeight");
            size.dialogWidth = UCUtils.getjsonInt(jsonObject, "dialogWidth");


            return size;
        }
        @Override
        public String toString() {
            return "DialogSize{" +
                    "dialogHeight=" + dialogHeight +
                    ", dialogWidth=" + dialogWidth +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes height and then width. The Parcel constructor reads them back in the same order,
         * so the two must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.dialogHeight);
            dest.writeInt(this.dialogWidth);
        }

        public DialogSize() {
        }

        protected DialogSize(Parcel in) {
            this.dialogHeight = in.readInt();
            this.dialogWidth = in.readInt();
        }

        public static final Creator<DialogSize> CREATOR = new Creator<DialogSize>() {
            @Override
            public DialogSize createFromParcel(Parcel source) {
                return new DialogSize(source);
            }

            @Override
            public DialogSize[] newArray(int size) {
                return new DialogSize[size];
            }
        };
    }

    public DialogSize dialogSize;




    public CaptchaPageResponse() {
        super();
    }

    public boolean pageHtmlAvail(){
        return !TextUtils.isEmpty(this.html);
    }

    @Override
    public String toString() {
        return "CaptchaPageResponse{" +
                "html='" + html + '\'' +
                ", dialogSize=" + dialogSize +
                '}';
    }

    public static final Creator<CaptchaPageResponse> CREATOR = new Creator<CaptchaPageResponse>() {
        @Override
        public CaptchaPageResponse createFromParcel(Parcel source) {
            return new CaptchaPageResponse(source);
        }

        @Override
        public CaptchaPageResponse[] newArray(int size) {
            return new CaptchaPageResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Follows the same pairing with the Parcel constructor below: html first, then the nested
     * DialogSize, which is read back with DialogSize's class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.html);
        dest.writeParcelable(this.dialogSize, flags);
    }

    protected CaptchaPageResponse(Parcel in) {
        this.html = in.readString();
        this.dialogSize = in.readParcelable(DialogSize.class.getClassLoader());
    }

}
