package com.platform.usercenter.observer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.account.R;

/**
 * The privacy step before logging in or registering with a code. Once the user has agreed (or
 * had agreed before), the next step is handed to the fragment's parent as the fragment result
 * "key_result": key_goto_login for scene "login", key_goto_register otherwise, with the account
 * data of NextInfo.
 */
public class RegisterPrivacyInfoObserver implements DefaultLifecycleObserver {
    public static final String PRIVACY_EVENT_ID = "privacy_agree";
    public static final String EVENT_ID = "register_privacy_agree";

    private final Fragment fragment;
    private boolean agreed;
    private AlertDialog dialog;

    public RegisterPrivacyInfoObserver(@NonNull Fragment fragment, boolean agreed) {
        this.fragment = fragment;
        this.agreed = agreed;
    }

    /**
     * Shows the privacy agreement unless already agreed, then posts the next step.
     */
    public void launch(@NonNull NextInfo nextInfo, @NonNull StaticInfo staticInfo) {
        if (agreed) {
            postResult(nextInfo, staticInfo);
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.ac_ui_third_set_pwd_head_read_agree)
                .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                .setPositiveButton(R.string.account_conflict_btn, (d, which) -> {
                    agreed = true;
                    postResult(nextInfo, staticInfo);
                })
                .create();
        dialog.show();
    }

    /**
     * Restores a pending step (after recreation or from a register check) and continues it.
     */
    public void setInfo(@NonNull NextInfo nextInfo, @NonNull StaticInfo staticInfo) {
        launch(nextInfo, staticInfo);
    }

    private void postResult(NextInfo nextInfo, StaticInfo staticInfo) {
        if (!fragment.isAdded()) {
            return;
        }
        Bundle result = new Bundle();
        if ("login".equals(staticInfo.scene)) {
            result.putBoolean("key_goto_login", true);
        } else {
            result.putBoolean("key_goto_register", true);
        }
        result.putString("key_type", nextInfo.type);
        result.putString("key_name", nextInfo.accountName);
        result.putString("key_country_code", nextInfo.countryCode);
        result.putString("key_next_step", nextInfo.nextStep);
        result.putInt("key_code_len", nextInfo.codeLength);
        fragment.getParentFragmentManager().setFragmentResult("key_result", result);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * The account the next step is for.
     */
    public static class NextInfo implements Parcelable {
        public final String type;
        public final String countryCode;
        public final String accountName;
        public final String nextStep;
        public final int codeLength;

        private NextInfo(Builder builder) {
            this.type = builder.type;
            this.countryCode = builder.countryCode;
            this.accountName = builder.accountName;
            this.nextStep = builder.nextStep;
            this.codeLength = builder.codeLength;
        }

        protected NextInfo(Parcel in) {
            type = in.readString();
            countryCode = in.readString();
            accountName = in.readString();
            nextStep = in.readString();
            codeLength = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(countryCode);
            dest.writeString(accountName);
            dest.writeString(nextStep);
            dest.writeInt(codeLength);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NextInfo> CREATOR = new Creator<NextInfo>() {
            @Override
            public NextInfo createFromParcel(Parcel in) {
                return new NextInfo(in);
            }

            @Override
            public NextInfo[] newArray(int size) {
                return new NextInfo[size];
            }
        };

        public static class Builder {
            private String type = "";
            private String countryCode = "";
            private String accountName = "";
            private String nextStep = "";
            private int codeLength;

            public Builder type(String type) {
                this.type = type;
                return this;
            }

            public Builder countryCode(String countryCode) {
                this.countryCode = countryCode;
                return this;
            }

            public Builder accountName(String accountName) {
                this.accountName = accountName;
                return this;
            }

            public Builder nextStep(String nextStep) {
                this.nextStep = nextStep;
                return this;
            }

            public Builder codeLength(int codeLength) {
                this.codeLength = codeLength;
                return this;
            }

            public NextInfo create() {
                return new NextInfo(this);
            }
        }
    }

    /**
     * Where the step was started from, for traces: log tag, event id and scene.
     */
    public static class StaticInfo implements Parcelable {
        public final String logTag;
        public final String eventId;
        public final String scene;

        private StaticInfo(Builder builder) {
            this.logTag = builder.logTag;
            this.eventId = builder.eventId;
            this.scene = builder.scene;
        }

        protected StaticInfo(Parcel in) {
            logTag = in.readString();
            eventId = in.readString();
            scene = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(logTag);
            dest.writeString(eventId);
            dest.writeString(scene);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<StaticInfo> CREATOR = new Creator<StaticInfo>() {
            @Override
            public StaticInfo createFromParcel(Parcel in) {
                return new StaticInfo(in);
            }

            @Override
            public StaticInfo[] newArray(int size) {
                return new StaticInfo[size];
            }
        };

        public static class Builder {
            private String logTag = "";
            private String eventId = "";
            private String scene = "register";

            public Builder logTag(String logTag) {
                this.logTag = logTag;
                return this;
            }

            public Builder eventId(String eventId) {
                this.eventId = eventId;
                return this;
            }

            public Builder scene(String scene) {
                this.scene = scene;
                return this;
            }

            public StaticInfo create() {
                return new StaticInfo(this);
            }
        }
    }
}
