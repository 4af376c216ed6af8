/*
 * Converts CreateClipConfig to and from JSON with Moshi. fromJson reads each field by its position
 * in options and clears one bit of mask0 for every defaulted field it sees. If every such bit was
 * cleared, it calls the constructor directly. Otherwise it passes the mask to the Kotlin defaults
 * constructor, looked up by reflection once and cached, so unread fields get the class defaults.
 * toJson writes the thirteen keys in the same fixed order as options.
 */
package com.brarinor.data.model.create_clip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateClipConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateClipConfig>() {
  /**
   * selectName returns the position of the matched name in this list, and fromJson's cases use
   * that number, so reordering names changes which field each case fills; -1 means no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("s", "e", "bounds", "url",
      "blur", "outro", "watermark", "title", "aspect", "fps", "quality", "layers", "published")

  /**
   * One nullable Float adapter serves both s and e; the last argument only names the property in
   * Moshi's lookup error messages.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "start")

  /**
   * The declared type is non-null, so a JSON null for bounds is rejected in fromJson rather than
   * stored.
   */
  private val floatArrayAdapter: JsonAdapter<Array<Float>> =
      moshi.adapter(Types.arrayOf(Float::class.javaObjectType), emptySet(), "bounds")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "blur")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "fps")

  private val clipLayerArrayAdapter: JsonAdapter<Array<ClipLayer>?> =
      moshi.adapter(Types.arrayOf(ClipLayer::class.java), emptySet(), "layers")

  /**
   * Set by whichever call first needs the defaults constructor; volatile makes the cached
   * reference visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<CreateClipConfig>? = null

  override fun fromJson(reader: JsonReader): CreateClipConfig {
    var start: Float? = 0f
    var end: Float? = 0f
    var bounds: Array<Float>? = null
    var url: String? = ""
    var blur: Boolean? = false
    var outro: Boolean? = true
    var watermark: Boolean? = false
    var title: String? = ""
    var aspect: String? = ""
    var fps: Int? = 0
    var quality: String? = ""
    var layers: Array<ClipLayer>? = null
    var published: Boolean? = false
    // Starts as -1 (all bits set); bit n is constructor parameter n, and a set bit means use the
    // default. Bit 2 (bounds) is never cleared because bounds has no default. Example: reading
    // only s and url gives -1 & ~1 & ~8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          start = floatAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          end = floatAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        // A present bounds key holding JSON null throws here, while an absent key throws
        // missingProperty after the object ends.
        2 -> bounds = floatArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bounds",
            "bounds", reader)
        3 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          blur = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          outro = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          watermark = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          aspect = stringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          fps = intAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          quality = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          layers = clipLayerArrayAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          published = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe004 has bits 0, 1 and 3 to 12 clear, one per defaulted field, with bit 2 and bits 13
    // up still set. So this holds only if all twelve defaulted keys were read, even as JSON null.
    // Input with just bounds leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xffffe004.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateClipConfig(
          start = start,
          end = end,
          bounds = bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
          url = url,
          blur = blur,
          outro = outro,
          watermark = watermark,
          title = title,
          aspect = aspect,
          fps = fps,
          quality = quality,
          layers = layers,
          published = published)
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    val localConstructor: Constructor<CreateClipConfig> = this.constructorCache ?:
        CreateClipConfig::class.java.getDeclaredConstructor(
            Float::class.javaObjectType,
            Float::class.javaObjectType,
            Array<Float>::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Array<ClipLayer>::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorCache = it }
    // Arguments follow the declared parameter order, then mask0 so each unread field takes its
    // default, then null for the marker slot; a missing bounds throws before the call.
    return localConstructor.newInstance(
        start,
        end,
        bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
        url,
        blur,
        outro,
        watermark,
        title,
        aspect,
        fps,
        quality,
        layers,
        published,
        mask0,
        null
    )
  }

  /**
   * Writes keys in the same order as options; a null value must go through a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: CreateClipConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("s")
    floatAdapter.toJson(writer, value.start)
    writer.name("e")
    floatAdapter.toJson(writer, value.end)
    writer.name("bounds")
    floatArrayAdapter.toJson(writer, value.bounds)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("blur")
    booleanAdapter.toJson(writer, value.blur)
    writer.name("outro")
    booleanAdapter.toJson(writer, value.outro)
    writer.name("watermark")
    booleanAdapter.toJson(writer, value.watermark)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("aspect")
    stringAdapter.toJson(writer, value.aspect)
    writer.name("fps")
    intAdapter.toJson(writer, value.fps)
    writer.name("quality")
    stringAdapter.toJson(writer, value.quality)
    writer.name("layers")
    clipLayerArrayAdapter.toJson(writer, value.layers)
    writer.name("published")
    booleanAdapter.toJson(writer, value.published)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateClipConfig)"
}
