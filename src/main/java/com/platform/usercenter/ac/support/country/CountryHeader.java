package com.platform.usercenter.ac.support.country;

import android.os.Parcel;

import java.util.Objects;

/**
 * A row of the area code list: either a group header (groupName, isHeader) or a country. The
 * picker returns the chosen row as its result, read by callers as a Country.
 */
public class CountryHeader extends com.platform.usercenter.data.Country {
    public final String groupName;
    public final boolean isHeader;

    public CountryHeader(String groupName, boolean isHeader, SupportCountriesProtocol.Country country) {
        super(country == null ? null : country.name, country == null ? null : country.countryCode,
                country == null ? null : country.mobilePrefix);
        this.groupName = groupName;
        this.isHeader = isHeader;
    }

    protected CountryHeader(Parcel in) {
        super(in);
        this.groupName = null;
        this.isHeader = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountryHeader)) {
            return false;
        }
        CountryHeader that = (CountryHeader) o;
        return isHeader == that.isHeader && Objects.equals(groupName, that.groupName)
                && Objects.equals(name, that.name) && Objects.equals(countryCode, that.countryCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupName, isHeader, name, countryCode);
    }

    @Override
    public String toString() {
        return isHeader ? "CountryHeader{" + groupName + "}" : super.toString();
    }
}
