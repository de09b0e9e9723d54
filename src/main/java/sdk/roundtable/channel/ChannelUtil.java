/*
 * Reads channel settings stored as JSON inside the APK's signing block and returns one value by
 * key. readChannel finds the ZIP end-of-central-directory record and follows its central directory
 * offset back to the block footer. It then checks the magic and walks the ID-value pairs until one
 * parses as JSON. Any failure gives "".
 */
package sdk.roundtable.channel;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Channel values packed into the APK's signing block: an ID-value pair whose value is a JSON
 * object (e.g. {"adCode":"..","cOfficial":"..","plugins":"[{name,status}]"}). A key that is not
 * there, or an APK without such a block, gives "".
 */
public class ChannelUtil {

	private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
	private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

	public static String get(Context context, String key) {
		try {
			JSONObject values = readChannel(context.getApplicationInfo().sourceDir);
			String value = values == null ? null : values.getString(key);
			return value == null ? "" : value;
		} catch (Exception e) {
			return "";
		}
	}

	private static JSONObject readChannel(String apk) throws Exception {
		if (apk == null) {
			return null;
		}
		RandomAccessFile file = new RandomAccessFile(apk, "r");
		try {
			long length = file.length();
			// End of central directory: signature 0x06054b50, found from the end (comment <= 64 KB).
			long eocd = -1;
			// The record is at least 22 bytes and may be followed by a comment of up to 0xffff
			// bytes, so only that window is scanned, starting from the last possible position.
			for (long pos = length - 22; pos >= 0 && pos >= length - 22 - 0xffff; pos--) {
				file.seek(pos);
				// ZIP fields are little-endian but readInt is big-endian, hence reverseBytes.
				if (Integer.reverseBytes(file.readInt()) == 0x06054b50) {
					eocd = pos;
					break;
				}
			}
			if (eocd < 0) {
				return null;
			}
			// Offset 16 holds the central directory start, which the mask reads as unsigned.
			file.seek(eocd + 16);
			long centralDir = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
			if (centralDir < 24) {
				return null;
			}
			ByteBuffer footer = read(file, centralDir - 24, 24);
			long blockSize = footer.getLong();
			if (footer.getLong() != APK_SIG_BLOCK_MAGIC_LO || footer.getLong() != APK_SIG_BLOCK_MAGIC_HI) {
				return null;
			}
			// blockSize excludes the leading 8-byte size field. For example, centralDir 10000 and
			// blockSize 4096 give start 5896; the pairs then run from 5904 for 4072 bytes, up to
			// the footer at 9976.
			long start = centralDir - blockSize - 8;
			ByteBuffer pairs = read(file, start + 8, (int) (blockSize - 24));
			while (pairs.remaining() >= 12) {
				long pairLength = pairs.getLong();
				pairs.getInt(); // id
				// A pair's length covers its 4-byte id plus the value.
				byte[] value = new byte[(int) pairLength - 4];
				pairs.get(value);
				String text = new String(value, "UTF-8").trim();
				if (text.startsWith("{")) {
					try {
						return JSON.parseObject(text);
					} catch (Exception e) {
						// not the channel pair
					}
				}
			}
			return null;
		} finally {
			file.close();
		}
	}

	private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
		byte[] bytes = new byte[size];
		file.seek(offset);
		file.readFully(bytes);
		return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
	}
}
