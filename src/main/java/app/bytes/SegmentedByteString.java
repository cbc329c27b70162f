/*
 * Presents the bytes of a chain of buffer segments as one read-only byte string without copying
 * the segment arrays. The constructor records each segment's data array and a directory of
 * offsets, and every lookup maps a logical position to a segment and an index inside that array
 * through the directory. Byte access and range comparisons walk the segments in place. Substring,
 * UTF-8 text, hex and toString first flatten everything into one contiguous copy.
 */
package app.bytes;

import java.util.Arrays;

final class SegmentedByteString extends ByteString {
	/**
	 * Data arrays taken by reference from the buffer's segments, in buffer order.
	 */
	final transient byte[][] segments;
	/** Cumulative segment end offsets, followed by each segment's start position in its data. */
	final transient int[] directory;

	SegmentedByteString(Buffer buffer, int byteCount) {
		super(null);
		Util.checkOffsetAndCount(buffer.size, 0, byteCount);
		// Walk through the buffer to count how many segments we'll need.
		Segment s = buffer.head;
		int pos = 0, segmentCount = 0;
		// A segment with no readable bytes stops construction with an AssertionError.
		while (pos < byteCount) {
			if (s.limit == s.pos) {
				throw new AssertionError("s.limit == s.pos");
			}
			pos += s.limit - s.pos;
			segmentCount++;
			s = s.next;
		}
		// Walk through the buffer again to assign segments and build the directory.
		segments = new byte[segmentCount][];
		directory = new int[segmentCount * 2];
		pos = 0;
		segmentCount = 0;
		s = buffer.head;
		while (pos < byteCount) {
			segments[segmentCount] = s.data;
			pos += s.limit - s.pos;
			// Despite sharing more bytes, only report having up to byteCount.
			if (pos > byteCount) {
				pos = byteCount;
			}
			// Example: readable lengths 3 and 5 with byteCount 6 give directory {3, 6, pos0,
			// pos1}, with the last end clamped from 8 to 6.
			directory[segmentCount] = pos;
			directory[segments.length + segmentCount] = s.pos;
			s.shared = true;
			segmentCount++;
			s = s.next;
		}
	}

	/** Returns the index of the segment that contains the byte at {@code pos}. */
	private int segmentIndex(int pos) {
		// Ends are exclusive, so searching pos + 1 either hits the segment whose end is exactly
		// pos + 1, or the insertion point gives the first end above pos. With ends {3, 6}, pos 2
		// finds index 0 and pos 4 yields insertion point 1.
		int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
		return i >= 0 ? i : ~i;
	}

	private ByteString toByteString() {
		return new ByteString(toByteArray());
	}

	@Override public byte getByte(int pos) {
		Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
		int segment = segmentIndex(pos);
		// Translate the logical position into an index of the segment's array: subtract where the
		// segment starts logically, then add where its bytes start in data.
		int segmentOffset = (segment == 0) ? 0 : directory[segment - 1];
		int segmentPos = directory[segments.length + segment];
		return segments[segment][pos - segmentOffset + segmentPos];
	}

	@Override public ByteString substring(int beginIndex, int endIndex) {
		return toByteString().substring(beginIndex, endIndex);
	}

	@Override public boolean rangeEquals(int offset, ByteString other, int otherOffset,
	                                     int byteCount) {
		if (offset < 0 || offset > size() - byteCount) return false;
		int s = segmentIndex(offset);
		while (byteCount > 0) {
			int segmentOffset = (s == 0 ? 0 : directory[s - 1]);
			// Compare at most the bytes left in this segment, then move to the next one; after the
			// first step, offset stays on segment boundaries.
			int stepSize = Math.min(byteCount, directory[s] - offset);
			int segmentPos = offset - segmentOffset + directory[segments.length + s];
			if (!other.rangeEquals(otherOffset, segments[s], segmentPos, stepSize)) {
				return false;
			}
			offset += stepSize;
			otherOffset += stepSize;
			byteCount -= stepSize;
			s++;
		}
		return true;
	}

	@Override public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
		if (offset < 0 || offset > size() - byteCount
				|| otherOffset < 0 || otherOffset > other.length - byteCount) {
			return false;
		}
		int s = segmentIndex(offset);
		while (byteCount > 0) {
			int segmentOffset = (s == 0 ? 0 : directory[s - 1]);
			int stepSize = Math.min(byteCount, directory[s] - offset);
			int segmentPos = offset - segmentOffset + directory[segments.length + s];
			if (!Util.arrayRangeEquals(segments[s], segmentPos, other, otherOffset, stepSize)) {
				return false;
			}
			offset += stepSize;
			otherOffset += stepSize;
			byteCount -= stepSize;
			s++;
		}
		return true;
	}

	@Override public String utf8() {
		return toByteString().utf8();
	}

	@Override public String hex() {
		return toByteString().hex();
	}

	@Override public int size() {
		return directory[segments.length - 1];
	}

	@Override public byte[] toByteArray() {
		byte[] result = new byte[directory[segments.length - 1]];
		int segmentCount = segments.length;
		for (int s = 0, pos = 0; s < segmentCount; s++) {
			int segmentPos = directory[segmentCount + s];
			int nextSegmentOffset = directory[s];
			// Each copy covers this segment's logical length, which is its end offset minus the
			// previous end.
			System.arraycopy(segments[s], segmentPos, result, pos, nextSegmentOffset - pos);
			pos = nextSegmentOffset;
		}
		return result;
	}

	@Override public boolean equals(Object o) {
		return o == this || o instanceof ByteString && ((ByteString) o).size() == size()
				&& rangeEquals(0, (ByteString) o, 0, size());
	}

	@Override public int hashCode() {
		// A nonzero cached hash is reused. A content hash of 0 is recomputed on every call.
		int result = hashCode;
		if (result != 0) return result;
		result = 1;
		for (int i = 0, pos = 0, segmentCount = segments.length; i < segmentCount; i++) {
			byte[] segment = segments[i];
			int segmentPos = directory[segmentCount + i];
			int nextSegmentOffset = directory[i];
			for (int j = segmentPos, limit = nextSegmentOffset - pos + segmentPos; j < limit; j++) {
				// Folds bytes in logical order with the 31 * result + b formula, starting from 1,
				// without building a flattened copy.
				result = 31 * result + segment[j];
			}
			pos = nextSegmentOffset;
		}
		hashCode = result;
		return result;
	}

	@Override public String toString() {
		return toByteString().toString();
	}
}
