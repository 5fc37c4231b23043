/*
 * Supplies the device, hardware, display, storage, locale, network and app facts that
 * DeviceDetails and DeviceInfo read, and that EventLogger hands to each EventEnvelope. The void
 * prepare methods return nothing; DeviceDetails calls each one immediately before reading the
 * matching android.os.Build field.
 */
package app.network2;

public interface DeviceProvider {
    // Identity
    String getDeviceId();
    String getAdvertisingId();

    void prepareName();
    void prepareBrand();
    void prepareModel();
    String getModelId();
    void prepareAbi();
    void prepareManufacturer();

    // Hardware state
    Double getBatteryLevel();
    Boolean isCharging();
    Boolean isRooted();
    Boolean isSimulator();

    // Display
    String getScreenResolution();
    /**
     * Unlike most getters here these return primitive int, so an implementation cannot report an
     * unknown width or height as null.
     */
    int getScreenWidth();
    int getScreenHeight();

    // Memory / Storage
    Long getMemorySize();
    Long getFreeMemory();
    Long getUsableMemory();
    Long getStorageSize();
    Long getFreeStorage();
    Long getExternalStorageSize();
    Long getExternalFreeStorage();

    // Time
    String getBootTime();
    String getTimezone();

    // Locale / Network
    String getLocale();
    String getLanguage();
    String getCountry();
    String getCarrier();
    String getNetworkType();

    // Device type / CPU
    Integer getProcessorCount();
    String getDeviceType();

    // OS / App
    String getOsVersion();
    String getAppVersion();
}
