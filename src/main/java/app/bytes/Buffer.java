package app.bytes;

/** A growing sequence of bytes held in a chain of segments, one for each write. */
public final class Buffer {
	Segment head;
	int size;

	/** Appends a copy of {@code source} as a new segment. */
	public Buffer write(byte[] source) {
		// An empty segment would break the walk in SegmentedByteString, so none is added.
		if (source.length == 0) return this;
		// Cloned so that the caller's later changes to source never reach bytes a snapshot shares.
		Segment segment = new Segment(source.clone(), 0, source.length);
		if (head == null) {
			head = segment;
		} else {
			// Walks to the last segment, so each write costs time in proportion to the number of
			// segments already held.
			Segment tail = head;
			while (tail.next != null) tail = tail.next;
			tail.next = segment;
		}
		size += source.length;
		return this;
	}

	/** Returns a byte string of the first {@code byteCount} bytes that shares this buffer's segments. */
	public ByteString snapshot(int byteCount) {
		return new SegmentedByteString(this, byteCount);
	}
}
