package app.bytes;

/** A piece of a buffer: the bytes of {@code data} from {@code pos} up to {@code limit}. */
final class Segment {
	final byte[] data;
	int pos;
	int limit;
	/** True once a byte string also refers to {@code data}. */
	boolean shared;
	/**
	 * The following segment in the buffer's chain, or null on the last.
	 */
	Segment next;

	Segment(byte[] data, int pos, int limit) {
		this.data = data;
		this.pos = pos;
		this.limit = limit;
	}
}
