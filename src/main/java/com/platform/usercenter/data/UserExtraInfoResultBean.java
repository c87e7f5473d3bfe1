package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.proxy.entity.LinkDataAccount;

import java.util.List;

/**
 * Extra items shown under the profile header: identities and property (points, coupons ...).
 */
@Keep
public class UserExtraInfoResultBean {
    private boolean closeItem;
    private List<IdentityInfo> identityInfo;
    private List<PropertyInfo> propertyInfo;

    public boolean getCloseItem() {
        return closeItem;
    }

    public List<IdentityInfo> getIdentityInfo() {
        return identityInfo;
    }

    public List<PropertyInfo> getPropertyInfo() {
        return propertyInfo;
    }

    @Keep
    public static class IdentityInfo {
        public String name;
        public String iconUrl;
    }

    @Keep
    public static class PropertyInfo {
        private String name;
        private String amount;
        private LinkDataAccount linkInfo;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public LinkDataAccount getLinkInfo() {
            return linkInfo;
        }
    }
}
