package app.bytes;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable sequence of bytes. */
public class ByteString {
	final byte[] data;
	/** The hash code, cached once computed; 0 until then. */
	transient int hashCode;

	ByteString(byte[] data) {
		this.data = data;
	}

	public byte getByte(int pos) {
		return data[pos];
	}

	/** Returns the bytes from {@code beginIndex} up to, not including, {@code endIndex}. */
	public ByteString substring(int beginIndex, int endIndex) {
		// An endIndex below beginIndex gives a negative count, and an endIndex past size overruns;
		// both throw.
		Util.checkOffsetAndCount(data.length, beginIndex, endIndex - beginIndex);
		return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
	}

	/** Returns true if the given ranges hold equal bytes, false if they differ or are out of range. */
	public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
		// Passes this string's data to the other string's byte-array overload, so the other's own
		// layout decides how its bytes are read.
		return other.rangeEquals(otherOffset, data, offset, byteCount);
	}

	public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
		// Written as offset <= length - byteCount so that a large byteCount cannot overflow into a
		// pass. An out-of-range request returns false rather than throwing.
		return offset >= 0 && offset <= data.length - byteCount
				&& otherOffset >= 0 && otherOffset <= other.length - byteCount
				&& Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
	}

	/** The bytes decoded as UTF-8 text. */
	public String utf8() {
		return new String(data, StandardCharsets.UTF_8);
	}

	/** The bytes as lower-case hex, two digits a byte. */
	public String hex() {
		StringBuilder result = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// The & 0xf drops sign-extended bits, so byte 0xff gives "ff" rather than a negative
			// digit.
			result.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return result.toString();
	}

	public int size() {
		return data.length;
	}

	public byte[] toByteArray() {
		return data.clone();
	}

	@Override public boolean equals(Object o) {
		return o == this || o instanceof ByteString && ((ByteString) o).size() == data.length
				&& ((ByteString) o).rangeEquals(0, data, 0, data.length);
	}

	@Override public int hashCode() {
		int result = hashCode;
		// 0 means not yet computed, so a string whose hash really is 0 recomputes it on every
		// call.
		return result != 0 ? result : (hashCode = Arrays.hashCode(data));
	}

	/** Shows the bytes as text when they are well-formed UTF-8, else as hex. */
	@Override public String toString() {
		String text = utf8();
		// Malformed UTF-8 decodes to replacement characters that re-encode to other bytes, so the
		// compare fails and hex is shown.
		return Arrays.equals(text.getBytes(StandardCharsets.UTF_8), data)
				? "[text=" + text + "]" : "[hex=" + hex() + "]";
	}
}
