/*
 * Takes a one-time snapshot of device hardware, display, memory, storage and locale facts and
 * serializes it as a flat JSON object. The constructor reads some values straight from
 * android.os.Build, each right after calling the matching prepare hook on the DeviceProvider, and
 * takes the rest from provider getters. toJson writes "name" without a check and writes every
 * other field only when it is non-null. All fields are final, so seeing changed battery or memory
 * values needs a new instance.
 */
package app.network2;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceDetails implements JsonSerializable {
    @NonNull public final String modelName;
    @Nullable public final String brand;
    @Nullable public final String model;
    @Nullable public final String modelId;
    @Nullable public final String abi;
    @Nullable public final Double batteryLevel;
    @Nullable public final String manufacturer;
    @Nullable public final String screenResolution;
    @Nullable public final Integer screenHeightPixels;
    @Nullable public final Integer screenWidthPixels;
    @Nullable public final Boolean online;
    @Nullable public final Boolean charging;
    @Nullable public final Boolean simulator;
    @Nullable public final Long memorySize;
    @Nullable public final Long freeMemory;
    @Nullable public final Long usableMemory;
    @Nullable public final Long storageSize;
    @Nullable public final Long freeStorage;
    @Nullable public final Long externalStorageSize;
    @Nullable public final Long externalFreeStorage;
    @Nullable public final String bootTime;
    @Nullable public final String timezone;
    @Nullable public final String language;
    @Nullable public final Integer processorCount;
    @Nullable public final String deviceType;

    public DeviceDetails(@NonNull DeviceProvider provider) {
        // Each prepare call comes just before the matching Build field is read; the hooks return
        // nothing, so whatever they do happens inside the provider.
        provider.prepareName();
        this.modelName = Build.MODEL;
        provider.prepareBrand();
        this.brand = Build.BRAND;
        provider.prepareModel();
        // model reuses modelName instead of a separate source, so the JSON "model" entry always
        // repeats the value written under "name".
        this.model = this.modelName;
        this.modelId = provider.getModelId();
        provider.prepareAbi();
        this.abi = Build.CPU_ABI;
        this.batteryLevel = provider.getBatteryLevel();
        provider.prepareManufacturer();
        // manufacturer copies brand, so "family" and "manufacturer" are either both written with
        // the same text or both left out.
        this.manufacturer = this.brand;
        this.screenResolution = provider.getScreenResolution();
        // getScreenHeight and getScreenWidth return primitive int, so these boxed fields are never
        // null and both pixel keys always appear in the JSON.
        this.screenHeightPixels = provider.getScreenHeight();
        this.screenWidthPixels = provider.getScreenWidth();
        // online is fixed to true here instead of coming from the provider, so "online" is always
        // written as true.
        this.online = true;
        this.charging = provider.isCharging();
        this.simulator = provider.isSimulator();
        this.memorySize = provider.getMemorySize();
        this.freeMemory = provider.getFreeMemory();
        this.usableMemory = provider.getUsableMemory();
        this.storageSize = provider.getStorageSize();
        this.freeStorage = provider.getFreeStorage();
        this.externalStorageSize = provider.getExternalStorageSize();
        this.externalFreeStorage = provider.getExternalFreeStorage();
        this.bootTime = provider.getBootTime();
        this.timezone = provider.getTimezone();
        this.language = provider.getLanguage();
        this.processorCount = provider.getProcessorCount();
        this.deviceType = provider.getDeviceType();
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        // "name" has no null check; with org.json a put with a null value removes the key, so a
        // null Build.MODEL leaves "name" out of the object.
        JSONObject json = new JSONObject()
                .put("name", this.modelName);
        // Each optional field follows the same pattern, so consumers must treat every key except
        // "name" as possibly absent; note that brand is emitted as "family" and abi as "arch", not
        // under their field names.
        if (this.brand != null) {
            json.put("family", this.brand);
        }
        if (this.model != null) {
            json.put("model", this.model);
        }
        if (this.modelId != null) {
            json.put("model_id", this.modelId);
        }
        if (this.abi != null) {
            json.put("arch", this.abi);
        }
        // org.json rejects NaN and infinite numbers, so a NaN battery level makes this put throw
        // JSONException, which propagates out of toJson.
        if (this.batteryLevel != null) {
            json.put("battery_level", this.batteryLevel);
        }
        if (this.manufacturer != null) {
            json.put("manufacturer", this.manufacturer);
        }
        if (this.screenResolution != null) {
            json.put("screen_resolution", this.screenResolution);
        }
        if (this.screenHeightPixels != null) {
            json.put("screen_height_pixels", this.screenHeightPixels);
        }
        if (this.screenWidthPixels != null) {
            json.put("screen_width_pixels", this.screenWidthPixels);
        }
        if (this.online != null) {
            json.put("online", this.online);
        }
        if (this.charging != null) {
            json.put("charging", this.charging);
        }
        if (this.simulator != null) {
            json.put("simulator", this.simulator);
        }
        if (this.memorySize != null) {
            json.put("memory_size", this.memorySize);
        }
        if (this.freeMemory != null) {
            json.put("free_memory", this.freeMemory);
        }
        if (this.usableMemory != null) {
            json.put("usable_memory", this.usableMemory);
        }
        if (this.storageSize != null) {
            json.put("storage_size", this.storageSize);
        }
        if (this.freeStorage != null) {
            json.put("free_storage", this.freeStorage);
        }
        if (this.externalStorageSize != null) {
            json.put("external_storage_size", this.externalStorageSize);
        }
        if (this.externalFreeStorage != null) {
            json.put("external_free_storage", this.externalFreeStorage);
        }
        if (this.bootTime != null) {
            json.put("boot_time", this.bootTime);
        }
        if (this.timezone != null) {
            json.put("timezone", this.timezone);
        }
        if (this.language != null) {
            json.put("language", this.language);
        }
        if (this.processorCount != null) {
            json.put("processor_count", this.processorCount);
        }
        if (this.deviceType != null) {
            json.put("device_type", this.deviceType);
        }
        return json;
    }
}
