package app.lang;

// A language and, optionally, its country
public final class LanguageRegion {

    public final String languageCode;
    public final String countryCode;

    public LanguageRegion(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
