/*
 * Holds eleven optional values (seven strings and four Ints) as an immutable protobuf message,
 * plus any unrecognized wire bytes. The companion ADAPTER does the wire work and is handed to the
 * Message base. encodedSize and encode go through tags 1 to 11 in the same order, then the kept
 * unknown bytes; decode reads tags in any order into locals and builds one instance at the end.
 * Strings go through ProtoAdapter.STRING and the Int fields through ProtoAdapter.e. There is no
 * builder, so new values come only from the constructor or copy.
 */
package com.oplus.nearx.cloudconfig.bean

import com.oplus.nearx.protobuff.wire.FieldEncoding
import com.oplus.nearx.protobuff.wire.Message
import com.oplus.nearx.protobuff.wire.ProtoAdapter
import com.oplus.nearx.protobuff.wire.ProtoReader
import com.oplus.nearx.protobuff.wire.ProtoWriter
import okio.ByteString

class SystemCondition(
        val package_name: String? = null,
        val version_code: Int? = null,
        val build_number: String? = null,
        val channel_id: String? = null,
        val platform_brand: String? = null,
        val platform_os_version: String? = null,
        val platform_android_version: Int? = null,
        val model: String? = null,
        val region_code: String? = null,
        val adg_model: Int? = null,
        val preview: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<SystemCondition, Nothing>(Companion.ADAPTER, unknownFields) {

    /**
     * Two instances are equal only if their unknown bytes match and all eleven fields match, so
     * messages that differ only in unrecognized tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SystemCondition) return false
        // unknownFields is checked first, then each field with ==, so null equals only null.
        return unknownFields() == other.unknownFields()
                && package_name == other.package_name
                && version_code == other.version_code
                && build_number == other.build_number
                && channel_id == other.channel_id
                && platform_brand == other.platform_brand
                && platform_os_version == other.platform_os_version
                && platform_android_version == other.platform_android_version
                && model == other.model
                && region_code == other.region_code
                && adg_model == other.adg_model
                && preview == other.preview
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
     * message whose hash really is 0 recomputes it on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Each step multiplies by 37 and adds the field's hash or 0 for null: only preview = 1
            // gives 1, while only adg_model = 1 gives 1 and then 1 * 37 + 0 = 37 after the preview
            // step.
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (version_code?.hashCode() ?: 0)
            result = result * 37 + (build_number?.hashCode() ?: 0)
            result = result * 37 + (channel_id?.hashCode() ?: 0)
            result = result * 37 + (platform_brand?.hashCode() ?: 0)
            result = result * 37 + (platform_os_version?.hashCode() ?: 0)
            result = result * 37 + (platform_android_version?.hashCode() ?: 0)
            result = result * 37 + (model?.hashCode() ?: 0)
            result = result * 37 + (region_code?.hashCode() ?: 0)
            result = result * 37 + (adg_model?.hashCode() ?: 0)
            result = result * 37 + (preview?.hashCode() ?: 0)
            // unknownFields is not mixed in, which still keeps equal instances hashing alike
            // because equals also compares every field hashed here.
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, in declaration order: model = "x" and preview = 1 give
     * SystemCondition{model=x, preview=1}, and an all-null message gives SystemCondition{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (package_name != null) result += """package_name=$package_name"""
        if (version_code != null) result += """version_code=$version_code"""
        if (build_number != null) result += """build_number=$build_number"""
        if (channel_id != null) result += """channel_id=$channel_id"""
        if (platform_brand != null) result += """platform_brand=$platform_brand"""
        if (platform_os_version != null) result += """platform_os_version=$platform_os_version"""
        if (platform_android_version != null) result += """platform_android_version=$platform_android_version"""
        if (model != null) result += """model=$model"""
        if (region_code != null) result += """region_code=$region_code"""
        if (adg_model != null) result += """adg_model=$adg_model"""
        if (preview != null) result += """preview=$preview"""
        return result.joinToString(prefix = "SystemCondition{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so a caller names only what changes; the
     * unknown bytes carry over unless a new ByteString is passed.
     */
    fun copy(
            package_name: String? = this.package_name,
            version_code: Int? = this.version_code,
            build_number: String? = this.build_number,
            channel_id: String? = this.channel_id,
            platform_brand: String? = this.platform_brand,
            platform_os_version: String? = this.platform_os_version,
            platform_android_version: Int? = this.platform_android_version,
            model: String? = this.model,
            region_code: String? = this.region_code,
            adg_model: Int? = this.adg_model,
            preview: Int? = this.preview,
            unknownFields: ByteString = this.unknownFields()
    ): SystemCondition = SystemCondition(package_name, version_code, build_number, channel_id, platform_brand,
            platform_os_version, platform_android_version, model, region_code, adg_model, preview, unknownFields)

    /**
     * The builder type is Nothing, so this always throws; use copy or the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        // @JvmField exposes ADAPTER to Java as a plain static field instead of through a getter.
        @JvmField
        val ADAPTER: ProtoAdapter<SystemCondition> = object : ProtoAdapter<SystemCondition>(
                FieldEncoding.LENGTH_DELIMITED,
                javaClass
        ) {
            // This must list the same tags and adapters as encode, in step with it, or the
            // computed length will not match the bytes written.
            override fun encodedSize(value: SystemCondition): Int {
                // Kept unknown bytes count at their raw length because encode writes them out as
                // they are.
                var size = value.unknownFields().byteCount()
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
                size += ProtoAdapter.e.encodedSizeWithTag(2, value.version_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.build_number)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.channel_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.platform_brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.platform_os_version)
                size += ProtoAdapter.e.encodedSizeWithTag(7, value.platform_android_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.model)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.region_code)
                size += ProtoAdapter.e.encodedSizeWithTag(10, value.adg_model)
                size += ProtoAdapter.e.encodedSizeWithTag(11, value.preview)
                return size
            }

            // Fields go out in tag order 1 to 11, each with the adapter its decode branch uses, so
            // a value written here reads back into the same field.
            override fun encode(writer: ProtoWriter, value: SystemCondition) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
                ProtoAdapter.e.encodeWithTag(writer, 2, value.version_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_number)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.channel_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.platform_brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.platform_os_version)
                ProtoAdapter.e.encodeWithTag(writer, 7, value.platform_android_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.model)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.region_code)
                ProtoAdapter.e.encodeWithTag(writer, 10, value.adg_model)
                ProtoAdapter.e.encodeWithTag(writer, 11, value.preview)
                // Unrecognized bytes from an earlier decode are appended last, so a decode and
                // encode round trip keeps tags this class does not know.
                writer.writeBytes(value.unknownFields())
            }

            // Each field starts as null, so a tag absent from the input stays null in the result.
            override fun decode(reader: ProtoReader): SystemCondition {
                var package_name: String? = null
                var version_code: Int? = null
                var build_number: String? = null
                var channel_id: String? = null
                var platform_brand: String? = null
                var platform_os_version: String? = null
                var platform_android_version: Int? = null
                var model: String? = null
                var region_code: String? = null
                var adg_model: Int? = null
                var preview: Int? = null
                // The ByteString that forEachTag returns becomes the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag occurs more than once, the later value overwrites the earlier
                        // one, since each branch simply reassigns its local.
                        1 -> package_name = ProtoAdapter.STRING.decode(reader)
                        2 -> version_code = ProtoAdapter.e.decode(reader)
                        3 -> build_number = ProtoAdapter.STRING.decode(reader)
                        4 -> channel_id = ProtoAdapter.STRING.decode(reader)
                        5 -> platform_brand = ProtoAdapter.STRING.decode(reader)
                        6 -> platform_os_version = ProtoAdapter.STRING.decode(reader)
                        7 -> platform_android_version = ProtoAdapter.e.decode(reader)
                        8 -> model = ProtoAdapter.STRING.decode(reader)
                        9 -> region_code = ProtoAdapter.STRING.decode(reader)
                        10 -> adg_model = ProtoAdapter.e.decode(reader)
                        11 -> preview = ProtoAdapter.e.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each local to its own parameter, so the call stays correct
                // even if the constructor's parameter order changes.
                return SystemCondition(
                        package_name = package_name,
                        version_code = version_code,
                        build_number = build_number,
                        channel_id = channel_id,
                        platform_brand = platform_brand,
                        platform_os_version = platform_os_version,
                        platform_android_version = platform_android_version,
                        model = model,
                        region_code = region_code,
                        adg_model = adg_model,
                        preview = preview,
                        unknownFields = unknownFields
                )
            }
        }
    }
}
