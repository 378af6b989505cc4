/*
 * Parses Exif, XMP and ICC data out of JPEG, PNG and WebP bytes, and rebuilds such bytes with
 * those blocks removed. The constructor reads the whole stream once and runs scan in parse mode.
 * That walk hands Exif payloads to tiff and ifd, which fill one attribute map per IFD and follow
 * the sub-IFD pointers. writeWithoutMetadata runs the same walk in strip mode and can splice in a
 * one-entry Exif block holding the orientation from the earlier parse, so both calls must see the
 * same image.
 */
package metadata;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.InflaterInputStream;

/**
 * The metadata engine: reads the Exif, XMP and ICC metadata of a JPEG, PNG or WebP image, and writes the
 * same image without them.
 */
public final class MetadataEngine {
    private static final String IFD0 = "100 ImageWidth,101 ImageLength,102 BitsPerSample,103 Compression,106 PhotometricInterpretation,"
            + "10E ImageDescription,10F Make,110 Model,111 StripOffsets,112 Orientation,115 SamplesPerPixel,116 RowsPerStrip,"
            + "117 StripByteCounts,11A XResolution,11B YResolution,11C PlanarConfiguration,128 ResolutionUnit,131 Software,"
            + "132 DateTime,13B Artist,13E WhitePoint,13F PrimaryChromaticities,201 JPEGInterchangeFormat,"
            + "202 JPEGInterchangeFormatLength,211 YCbCrCoefficients,213 YCbCrPositioning,214 ReferenceBlackWhite,2BC Xmp,"
            + "8298 Copyright,8769 ExifIFDPointer,8825 GPSInfoIFDPointer";
    /**
     * Index order is IFD0, Exif, GPS, Interoperability, then IFD1, which reuses the IFD0 names;
     * ifd uses these indexes as k, and attributes uses the same ones.
     */
    private static final String[] TABLES = {IFD0,
            "829A ExposureTime,829D FNumber,8822 ExposureProgram,8827 PhotographicSensitivity,9000 ExifVersion,"
                    + "9003 DateTimeOriginal,9004 DateTimeDigitized,9010 OffsetTime,9101 ComponentsConfiguration,"
                    + "9201 ShutterSpeedValue,9202 ApertureValue,9204 ExposureBiasValue,9207 MeteringMode,9209 Flash,"
                    + "920A FocalLength,927C MakerNote,9286 UserComment,9290 SubSecTime,A000 FlashpixVersion,A001 ColorSpace,"
                    + "A002 PixelXDimension,A003 PixelYDimension,A005 InteroperabilityIFDPointer,A402 ExposureMode,"
                    + "A403 WhiteBalance,A405 FocalLengthIn35mmFilm,A406 SceneCaptureType,A420 ImageUniqueID,A433 LensMake,"
                    + "A434 LensModel",
            "0 GPSVersionID,1 GPSLatitudeRef,2 GPSLatitude,3 GPSLongitudeRef,4 GPSLongitude,5 GPSAltitudeRef,6 GPSAltitude,"
                    + "7 GPSTimeStamp,10 GPSImgDirectionRef,11 GPSImgDirection,12 GPSMapDatum,1B GPSProcessingMethod,1D GPSDateStamp",
            "1 InteroperabilityIndex,2 InteroperabilityVersion",
            IFD0};
    /**
     * Byte size of one value for each TIFF field type, indexed by type number (1 BYTE, 2 ASCII, 3
     * SHORT, 4 LONG, 5 RATIONAL, up to 13). Type 0 and unlisted types count as size 0, so their
     * entries are skipped.
     */
    private static final int[] TYPE_SIZES = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8, 4};
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
    /**
     * Six-byte prefix before the TIFF header in a JPEG APP1 segment; PNG and WebP Exif chunks may
     * carry it too, and scan skips it as s + 6.
     */
    private static final String EXIF = "Exif\0\0";
    private static final String XMP = "http://ns.adobe.com/xap/1.0/\0";

    /** Tag tables (tag id to name) of IFD0, Exif, GPS, Interoperability and IFD1. */
    @SuppressWarnings("unchecked")
    public static final HashMap<Integer, String>[] tagTables = new HashMap[TABLES.length];

    static {
        for (int k = 0; k < TABLES.length; k++) {
            tagTables[k] = new HashMap<>();
            for (String entry : TABLES[k].split(",")) {
                int space = entry.indexOf(' ');
                // Example: "8769 ExifIFDPointer" splits at the space, the id parses as hex 0x8769,
                // and the name ExifIFDPointer is stored under that int.
                tagTables[k].put(Integer.parseInt(entry.substring(0, space), 16), entry.substring(space + 1));
            }
        }
    }

    /** One map per IFD of tag name to value (String, Long, long[] or the raw bytes). */
    @SuppressWarnings("unchecked")
    public final HashMap<String, Object>[] attributes = new HashMap[tagTables.length];
    /** Structural tags that the parser follows itself (the IFD pointers), mapped to true. */
    public final HashMap<String, Boolean> structuralTags = new HashMap<>();
    /** Has an ICC profile. */
    public boolean hasIccProfile;
    /** The stream was a supported image and was scanned. */
    public boolean scanned;
    /** Has GPS data. */
    public boolean hasGps;
    private String xmp;

    public MetadataEngine(InputStream input) throws IOException {
        for (int k = 0; k < attributes.length; k++) attributes[k] = new HashMap<>();
        byte[] b = input.readAllBytes();
        try {
            scanned = scan(b, false, null) != null;
        } catch (IOException | RuntimeException malformed) {
            // Malformed data can throw from scan's own checks or from out-of-range buffer reads;
            // either way scanned is false, and the maps keep whatever was parsed before the
            // failure.
            scanned = false;
        }
        // Index 2 is the GPS IFD, so any GPS entry parsed, even before a failure, sets this flag.
        hasGps = !attributes[2].isEmpty();
    }

    /** A tag's value from the first IFD holding it; "Xmp" also gives the XMP packet. */
    public final Object getAttribute(String name) {
        for (HashMap<String, Object> ifd : attributes) {
            if (ifd.containsKey(name)) return ifd.get(name);
        }
        // The XMP packet comes back only when no IFD holds a tag named Xmp; otherwise that tag's
        // parsed value is returned.
        return "Xmp".equals(name) ? xmp : null;
    }

    /**
     * Writes the image read from input to output without its metadata; only a minimal Exif orientation
     * (taken from this parse) is kept when keepOrientation is set and one was present. The pixel data is
     * copied as it is.
     */
    public final void writeWithoutMetadata(InputStream input, OutputStream output, boolean keepOrientation) throws IOException {
        Object orientation = keepOrientation ? getAttribute("Orientation") : null;
        byte[] tiff = null;
        // Only a single-valued integer orientation parses to a Long; any other form, or none,
        // leaves tiff null, so all Exif data is dropped.
        if (orientation instanceof Long) {
            // Builds a 26-byte big-endian TIFF: the header with IFD0 at offset 8, an entry count
            // of 1, then tag 0x0112 with type 3 (SHORT) and count 1. putShort writes the value at
            // byte 18, and the last six bytes stay zero as value padding and a zero next-IFD
            // offset; orientation 6 gives bytes 00 06.
            tiff = ByteBuffer.allocate(26).put(new byte[] {'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1})
                    .putShort((short) (long) (Long) orientation).array();
        }
        byte[] out = scan(input.readAllBytes(), true, tiff);
        if (out == null) throw new IOException("Not a JPEG, PNG or WebP image");
        output.write(out);
    }

    /** Walks the image; parses its metadata, or (strip) returns it rebuilt without metadata. Null: unsupported. */
    private byte[] scan(byte[] b, boolean strip, byte[] tiff) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream(b.length);
        int n = b.length;
        if (n > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) {
            o.write(b, 0, 2);
            if (tiff != null) {
                // APP1 marker and a two-byte length of 2 + 6 + 26 = 34, covering the length field,
                // the Exif prefix and the TIFF; the high byte is 0 because the block is that
                // small.
                o.write(new byte[] {(byte) 0xFF, (byte) 0xE1, 0, (byte) (2 + EXIF.length() + tiff.length)});
                o.write(bytes(EXIF));
                o.write(tiff);
            }
            int p = 2;
            while (p + 4 <= n) {
                int m = b[p + 1] & 0xFF;
                if ((b[p] & 0xFF) != 0xFF) throw new IOException("Bad JPEG marker");
                // FF fill bytes advance by one, while TEM and RST0 to RST7 have no length field
                // and advance by two.
                if (m == 0xFF || m == 0x01 || (m >= 0xD0 && m <= 0xD7)) {
                    p += m == 0xFF ? 1 : 2;
                    continue;
                }
                // SOS starts the entropy-coded data and EOI ends the image; everything from this
                // marker on is copied unchanged after the loop.
                if (m == 0xDA || m == 0xD9) break;
                // The length counts its own two bytes but not the marker, so a length of 16 at p
                // ends the segment at p + 18.
                int end = p + 2 + u16(b, p + 2, false);
                if (end > n || end < p + 4) throw new IOException("Bad JPEG segment");
                int s = p + 4;
                if (strip) {
                    // APPn segments (but APP14, which carries the colour transform) and comments are metadata.
                    if (!(m >= 0xE1 && m <= 0xEF && m != 0xEE) && m != 0xFE) o.write(b, p, end - p);
                } else if (m == 0xE1 && starts(b, s, EXIF)) tiff(b, s + 6, end);
                else if (m == 0xE1 && starts(b, s, XMP)) xmp = new String(b, s + XMP.length(), end - s - XMP.length(), StandardCharsets.UTF_8);
                else if (m == 0xE2 && starts(b, s, "ICC_PROFILE\0")) hasIccProfile = true;
                p = end;
            }
            o.write(b, p, n - p);
        } else if (n > 8 && Arrays.equals(b, 0, 8, PNG, 0, 8)) {
            // Each PNG chunk is a 4-byte big-endian length, a 4-byte type, the data and a 4-byte
            // CRC; kept chunks are copied whole, so their CRCs stay valid.
            o.write(b, 0, 8);
            int p = 8;
            while (p + 12 <= n) {
                int len = u32(b, p, false), s = p + 8, end = s + len + 4;
                String type = new String(b, p + 4, 4, StandardCharsets.ISO_8859_1);
                if (len < 0 || end > n) throw new IOException("Bad PNG chunk");
                if (strip) {
                    if (!"eXIf iCCP tEXt zTXt iTXt".contains(type)) o.write(b, p, end - p);
                } else if (type.equals("eXIf")) tiff(b, starts(b, s, EXIF) ? s + 6 : s, s + len);
                else if (type.equals("iCCP")) hasIccProfile = true;
                else if (type.equals("iTXt") && starts(b, s, "XML:com.adobe.xmp\0")) xmp = itxt(b, s + 18, s + len);
                // The Exif chunk is inserted just after IHDR has been copied, because IHDR must
                // come first. Its new CRC covers the type and the data, as PNG requires.
                if (type.equals("IHDR") && tiff != null) {
                    java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                    crc.update(bytes("eXIf"));
                    crc.update(tiff);
                    o.write(ByteBuffer.allocate(8).putInt(tiff.length).put(bytes("eXIf")).array());
                    o.write(tiff);
                    o.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
                }
                p = end;
                if (type.equals("IEND")) break;
            }
        } else if (n >= 12 && starts(b, 0, "RIFF") && starts(b, 8, "WEBP")) {
            o.write(b, 0, 12);
            boolean extended = false;
            int p = 12;
            // Example: a 1000-byte input whose RIFF size is 900 gives n = 908; the max keeps n at
            // least 12.
            n = Math.min(n, 8 + Math.max(4, u32(b, 4, true))); // bytes after the RIFF payload are no part of the image
            while (p + 8 <= n) {
                // Each chunk is a FourCC and a little-endian size, and odd sizes carry one pad
                // byte, so a size-5 chunk at p ends at p + 14.
                int len = u32(b, p + 4, true), s = p + 8, end = Math.min(n, s + len + (len & 1));
                String type = new String(b, p, 4, StandardCharsets.ISO_8859_1);
                if (len < 0 || s + len > n) throw new IOException("Bad WebP chunk");
                if (strip) {
                    // The XMP FourCC ends in a space, hence the two spaces in this list.
                    if (!"EXIF XMP  ICCP".contains(type)) {
                        byte[] chunk = Arrays.copyOfRange(b, p, end);
                        if (type.equals("VP8X") && len > 0) {
                            // The VP8X flags must name only the chunks that remain: ICC 0x20, Exif 0x08, XMP 0x04.
                            chunk[8] = (byte) ((chunk[8] & ~0x2C) | (tiff != null ? 0x08 : 0));
                            // The Exif chunk is appended below only when a VP8X header was seen
                            // and its flags were rewritten.
                            extended = true;
                        }
                        o.write(chunk);
                    }
                } else if (type.equals("EXIF")) tiff(b, starts(b, s, EXIF) ? s + 6 : s, s + len);
                else if (type.equals("XMP ")) xmp = new String(b, s, len, StandardCharsets.UTF_8);
                else if (type.equals("ICCP")) hasIccProfile = true;
                p = end;
            }
            if (tiff != null && extended) {
                o.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).put(bytes("EXIF")).putInt(tiff.length).array());
                o.write(tiff);
            }
            byte[] all = o.toByteArray();
            // Rewrites the RIFF size in place as the total length minus the 8-byte RIFF header,
            // since chunks may have been dropped or added.
            ByteBuffer.wrap(all).order(ByteOrder.LITTLE_ENDIAN).putInt(4, all.length - 8);
            return all;
        } else {
            return null;
        }
        return o.toByteArray();
    }

    /** Parses a TIFF structure (Exif) held in b[start, end). */
    private void tiff(byte[] b, int start, int end) {
        if (end - start < 8) return;
        boolean le = b[start] == 'I';
        ifd(b, 0, start, end, u32(b, start + 4, le), le, new HashSet<>());
    }

    private void ifd(byte[] b, int k, int base, int end, long offset, boolean le, Set<Long> seen) {
        // Rejects offsets inside the 8-byte header, directories whose 2-byte count would not fit
        // before end, and offsets already visited, so cyclic pointers end the walk.
        if (offset < 8 || base + offset + 2 > end || !seen.add(offset)) return;
        int p = (int) (base + offset), count = u16(b, p, le);
        for (int x = 0; x < count; x++) {
            int q = p + 2 + 12 * x;
            if (q + 12 > end) return;
            int tag = u16(b, q, le), type = u16(b, q + 2, le);
            long n = u32(b, q + 4, le) & 0xFFFFFFFFL;
            long size = type < TYPE_SIZES.length ? TYPE_SIZES[type] * n : 0;
            // Values of up to four bytes sit in the entry itself, and larger ones sit at an offset
            // from the TIFF base. One SHORT (2 bytes) is read at q + 8; one RATIONAL (8 bytes) is
            // read at base plus the stored offset.
            long at = size <= 4 ? q + 8 : base + (u32(b, q + 8, le) & 0xFFFFFFFFL);
            if (size == 0 || at + size > end) continue;
            Object value = value(b, (int) at, type, (int) n, le);
            String name = tagTables[k].getOrDefault(tag, String.format("Tag0x%04X", tag));
            int sub = tag == 0x8769 ? 1 : tag == 0x8825 ? 2 : tag == 0xA005 ? 3 : -1;
            // Tag 0x8769 leads to table 1, 0x8825 to table 2 and 0xA005 to table 3. They are
            // followed only from IFD0 or the Exif IFD and only when single-valued, and the pointer
            // itself is still stored below.
            if (sub > 0 && k < 2 && value instanceof Long) {
                structuralTags.put(name, true);
                ifd(b, sub, base, end, (Long) value, le, seen);
            }
            attributes[k].put(name, value);
        }
        // The next-IFD offset follows the entries. From IFD0 it is parsed as IFD1 at index 4, and
        // an offset of 0 stops at the offset check.
        if (k == 0 && p + 6 + 12 * count <= end) ifd(b, 4, base, end, u32(b, p + 2 + 12 * count, le) & 0xFFFFFFFFL, le, seen);
    }

    private static Object value(byte[] b, int at, int type, int n, boolean le) {
        if (type == 2) return new String(b, at, n, StandardCharsets.UTF_8).replaceAll("\0+$", "");
        // RATIONAL, UNDEFINED, SRATIONAL, FLOAT and DOUBLE values stay as raw bytes in the TIFF's
        // own byte order.
        if (type == 5 || type == 7 || type >= 10 && type <= 12) return Arrays.copyOfRange(b, at, at + TYPE_SIZES[type] * n);
        ByteBuffer bb = ByteBuffer.wrap(b).order(le ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        long[] values = new long[n];
        for (int x = 0; x < n; x++) {
            int q = at + TYPE_SIZES[type] * x;
            values[x] = switch (type) {
                case 1 -> b[q] & 0xFF;
                case 3 -> bb.getShort(q) & 0xFFFF;
                case 6 -> b[q];
                case 8 -> bb.getShort(q);
                case 9 -> bb.getInt(q);
                default -> bb.getInt(q) & 0xFFFFFFFFL;
            };
        }
        // One value gives a Long and several give a long[], which is why only a single-valued
        // orientation is kept.
        return n == 1 ? (Object) values[0] : values;
    }

    /** The text of an iTXt chunk body that follows its keyword. */
    private static String itxt(byte[] b, int s, int end) throws IOException {
        boolean compressed = b[s] == 1;
        int p = s + 2;
        // Skips the language tag and the translated keyword, each ending in NUL, and stops just
        // after the second NUL; with fewer NULs, p reaches end and the text is empty.
        for (int zeros = 0; zeros < 2 && p < end; p++) if (b[p] == 0) zeros++;
        byte[] text = Arrays.copyOfRange(b, p, end);
        if (compressed) text = new InflaterInputStream(new java.io.ByteArrayInputStream(text)).readAllBytes();
        return new String(text, StandardCharsets.UTF_8);
    }

    private static boolean starts(byte[] b, int at, String prefix) {
        byte[] bytes = bytes(prefix);
        return at + bytes.length <= b.length && Arrays.equals(b, at, at + bytes.length, bytes, 0, bytes.length);
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static int u16(byte[] b, int p, boolean le) {
        return ByteBuffer.wrap(b).order(le ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN).getShort(p) & 0xFFFF;
    }

    private static int u32(byte[] b, int p, boolean le) {
        // Signed read: values of 2^31 and above come back negative, so callers mask with
        // 0xFFFFFFFFL or reject a negative len.
        return ByteBuffer.wrap(b).order(le ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN).getInt(p);
    }
}
