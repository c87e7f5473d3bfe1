/*
 * Holds one feedback report that FeedbackService.submitReport turns into JSON with a default Gson
 * and sends as the data part. Most fields are written under capitalized keys set by
 * SerializedName, and the two without one keep their field names as keys. A default Gson omits
 * null fields, so any String left unset is absent from the JSON, while the int and long fields are
 * always written, as 0 when unset.
 */
package com.ixlalor.optvassistant.feedback.model;

import com.google.gson.annotations.SerializedName;

public class ReportData {


    /**
     * JSON keys are case-sensitive: this one is written as DeviceId, not deviceId.
     */
    @SerializedName("DeviceId")
    private String deviceId;

    /**
     * Has no SerializedName, so its JSON key is imei; the IMEI label in toString does not change
     * the JSON.
     */
    private String imei;

    @SerializedName("Category")
    private String category;

    /**
     * A primitive int, so it is sent as 0 when never assigned, unlike the String fields, which are
     * left out when null.
     */
    @SerializedName("Subcategory")
    private int subcategory;

    @SerializedName("Symptom")
    private String symptom;

    @SerializedName("Description")
    private String description;

    /**
     * Sent exactly as passed to setTimestamp; nothing here converts or checks its unit.
     */
    @SerializedName("Timestamp")
    private long timestamp;

    @SerializedName("NotificationId")
    private int notificationId;

    @SerializedName("Title")
    private String title;

    @SerializedName("Name")
    private String name;

    @SerializedName("Email")
    private String email;

    @SerializedName("Version")
    private String version;

    @SerializedName("Model")
    private String model;

    @SerializedName("Contact")
    private String contact;

    @SerializedName("PackageName")
    private String packageName;

    /**
     * Also unannotated, so its JSON key is os.
     */
    private String os;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints every field, including description, name, email and contact, so any log of this
     * string carries those values.
     */
    @Override
    public String toString() {
        return "ReportData{" +
                "deviceId='" + deviceId + '\'' +
                ", IMEI='" + imei + '\'' +
                ", category='" + category + '\'' +
                ", subcategory=" + subcategory +
                ", symptom='" + symptom + '\'' +
                ", description='" + description + '\'' +
                ", timestamp=" + timestamp +
                ", notificationId=" + notificationId +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", version='" + version + '\'' +
                ", model='" + model + '\'' +
                ", contact='" + contact + '\'' +
                ", packageName='" + packageName + '\'' +
                ", os='" + os + '\'' +
                '}';
    }
}
