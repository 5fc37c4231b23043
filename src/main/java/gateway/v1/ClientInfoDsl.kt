/*
 * Lets Kotlin code fill a ClientInfo protobuf message through properties. Every getter and setter
 * reads from or writes straight to one wrapped ClientInfo.Builder, so no state is held apart from
 * it. Instances are made only through _create, around a builder the caller supplies. _build then
 * turns whatever has been set so far into a ClientInfo.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public class ClientInfoDsl private constructor(
    private val _builder: gateway.v1.ClientInfoOuterClass.ClientInfo.Builder
) {
    /**
     * The constructor is private, so _create is the only way in. PublishedApi lets public inline
     * functions call this internal factory, and JvmSynthetic hides it from Java callers.
     */
    public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: gateway.v1.ClientInfoOuterClass.ClientInfo.Builder): ClientInfoDsl = ClientInfoDsl(builder)
    }

    /**
     * The builder stays in use after build(), so writes made after this call still reach it, and a
     * later _build would include them.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): gateway.v1.ClientInfoOuterClass.ClientInfo = _builder.build()

     /**
      * Reads return the builder's current value, so a field that was never set reads back as the
      * protobuf default for its type, not null.
      */
     public var customMediationName: kotlin.String
        @JvmName("getCustomMediationName")
        get() = _builder.getCustomMediationName()
        @JvmName("setCustomMediationName")
        set(value) {
            _builder.setCustomMediationName(value)
        }
     public var mediationProvider: gateway.v1.ClientInfoOuterClass.MediationProvider
        @JvmName("getMediationProvider")
        get() = _builder.getMediationProvider()
        @JvmName("setMediationProvider")
        set(value) {
            _builder.setMediationProvider(value)
        }
     public var gameId: kotlin.String
        @JvmName("getGameId")
        get() = _builder.getGameId()
        @JvmName("setGameId")
        set(value) {
            _builder.setGameId(value)
        }
     /**
      * sdkVersion (Int) and sdkVersionName (String) are set independently, and nothing here keeps
      * them consistent with each other.
      */
     public var sdkVersion: kotlin.Int
        @JvmName("getSdkVersion")
        get() = _builder.getSdkVersion()
        @JvmName("setSdkVersion")
        set(value) {
            _builder.setSdkVersion(value)
        }
     public var sdkVersionName: kotlin.String
        @JvmName("getSdkVersionName")
        get() = _builder.getSdkVersionName()
        @JvmName("setSdkVersionName")
        set(value) {
            _builder.setSdkVersionName(value)
        }
     public var platform: gateway.v1.ClientInfoOuterClass.Platform
        @JvmName("getPlatform")
        get() = _builder.getPlatform()
        @JvmName("setPlatform")
        set(value) {
            _builder.setPlatform(value)
        }
     public var mediationVersion: kotlin.String
        @JvmName("getMediationVersion")
        get() = _builder.getMediationVersion()
        @JvmName("setMediationVersion")
        set(value) {
            _builder.setMediationVersion(value)
        }
     public var test: kotlin.Boolean
        @JvmName("getTest")
        get() = _builder.getTest()
        @JvmName("setTest")
        set(value) {
            _builder.setTest(value)
        }
}
