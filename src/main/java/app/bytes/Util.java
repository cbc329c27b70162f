package app.bytes;

final class Util {
	/** Throws unless {@code offset} and {@code byteCount} name a range within {@code size}. */
	static void checkOffsetAndCount(int size, int offset, int byteCount) {
		// The OR of two ints is negative if either is. Writing size - offset < byteCount avoids
		// overflowing offset + byteCount.
		if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
			throw new ArrayIndexOutOfBoundsException(
					"size=" + size + " offset=" + offset + " byteCount=" + byteCount);
		}
	}

	static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
		for (int i = 0; i < byteCount; i++) {
			if (a[aOffset + i] != b[bOffset + i]) return false;
		}
		return true;
	}
}
