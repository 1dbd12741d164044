/*
 * Wraps a body source so that end of stream is noted. read marks exhausted and calls complete on
 * the first -1. close calls complete only if the end was never reached, so these paths call
 * complete at most once.
 */
package unnamed;

public final class EofTrackingSource extends BaseBodySource
{
	public boolean exhausted;
	
	@Override
	public final void close() {
		if (this.closed) {
			return;
		}
		if (!this.exhausted) {
			this.complete();
		}
		this.closed = true;
	}

	@Override
	public final long read(final SegmentBuffer sink, final long byteCount) {
		sink.getClass();
		if (byteCount < 0L) {
			Errors.failArgument(Concat.withLong(byteCount, "byteCount < 0: "));
			return 0L;
		}
		if (!this.closed) {
			if (this.exhausted) {
				return -1L;
			}
			final long read = super.read(sink, byteCount);
			if (read == -1L) {
				this.exhausted = true;
				this.complete();
				return -1L;
			}
			return read;
		}
		else {
			Errors.failState("closed");
			return 0L;
		}
	}


	public EofTrackingSource(final HttpCodec codec) {
		super(codec);
	}
}
