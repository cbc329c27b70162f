/*
 * Checks that a snapshot sharing a Buffer's segments behaves like a plain ByteString holding the
 * same ten bytes, "hello worl". The tests compare the snapshot with plain or literal values across
 * segment boundaries, which fall after bytes 5 and 9. They also check that out-of-range access
 * throws or returns false, as ByteString does.
 */
package app.bytes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import org.junit.Test;

public class SegmentedByteStringTest {
	/** Segments of 5, 4 and 3 bytes; the snapshot of 10 ends inside the third. */
	private final Buffer buffer = new Buffer().write(bytes("hello")).write(bytes(" wor")).write(bytes("ld!"));
	private final ByteString snapshot = buffer.snapshot(10);
	private final ByteString plain = new ByteString(bytes("hello worl"));

	private static byte[] bytes(String s) {
		return s.getBytes(UTF_8);
	}

	@Test public void snapshotSharesSegmentsAndStopsAtByteCount() {
		// Same array object: the snapshot takes the segment's bytes without copying, and it marks
		// even the third segment shared though it uses one byte of it.
		assertSame(buffer.head.data, ((SegmentedByteString) snapshot).segments[0]);
		assertTrue(buffer.head.next.next.shared);
		assertEquals(10, snapshot.size());
		assertArrayEquals(bytes("hello worl"), snapshot.toByteArray());
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void snapshotPastSizeThrows() {
		// The buffer holds 5 + 4 + 3 = 12 bytes, so 13 is out of range.
		buffer.snapshot(13);
	}

	@Test public void getByteInEverySegment() {
		assertEquals('h', snapshot.getByte(0));
		assertEquals('o', snapshot.getByte(4));
		assertEquals(' ', snapshot.getByte(5));
		assertEquals('r', snapshot.getByte(8));
		// Position 9 is the only byte the snapshot takes from the third segment.
		assertEquals('l', snapshot.getByte(9));
	}

	@Test public void getByteOutOfRangeThrows() {
		for (int pos : new int[] {-1, 10}) {
			try {
				snapshot.getByte(pos);
				fail("getByte(" + pos + ")");
			} catch (ArrayIndexOutOfBoundsException expected) {
			}
		}
	}

	@Test public void rangeEqualsByteString() {
		// Snapshot bytes 3 to 7 are "lo wo", spanning the first two segments, and they match "xlo
		// wox" from offset 1.
		assertTrue(snapshot.rangeEquals(3, new ByteString(bytes("xlo wox")), 1, 5));
		assertFalse(snapshot.rangeEquals(3, new ByteString(bytes("lo Wo")), 0, 5));
		// Offset 8 plus 3 passes the size of 10, which gives false rather than an exception.
		assertFalse(snapshot.rangeEquals(8, new ByteString(bytes("rld")), 0, 3));
		assertFalse(snapshot.rangeEquals(0, new ByteString(bytes("he")), 1, 2));
	}

	@Test public void rangeEqualsByteArray() {
		assertTrue(snapshot.rangeEquals(3, bytes("xlo wox"), 1, 5));
		assertFalse(snapshot.rangeEquals(3, bytes("lo Wo"), 0, 5));
		assertFalse(snapshot.rangeEquals(-1, bytes("hello"), 0, 1));
		assertFalse(snapshot.rangeEquals(0, bytes("he"), 1, 2));
	}

	@Test public void equalsAndHashCodeAgreeWithPlain() {
		assertEquals(plain, snapshot);
		assertEquals(snapshot, plain);
		assertEquals(plain.hashCode(), snapshot.hashCode());
		assertNotEquals(snapshot, buffer.snapshot(9));
		assertNotEquals(snapshot, new ByteString(bytes("hello word")));
	}

	@Test public void substringTextHexAndToStringAgreeWithPlain() {
		assertEquals(new ByteString(bytes("lo wo")), snapshot.substring(3, 8));
		assertEquals("hello worl", snapshot.utf8());
		assertEquals("68656c6c6f20776f726c", snapshot.hex());
		assertEquals("[text=hello worl]", snapshot.toString());
		// 0xff is not valid UTF-8, so toString falls back to hex.
		ByteString binary = new Buffer().write(new byte[] {(byte) 0xff}).write(new byte[] {0x0a}).snapshot(2);
		assertEquals("[hex=ff0a]", binary.toString());
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void substringOutOfRangeThrows() {
		snapshot.substring(3, 11);
	}
}
