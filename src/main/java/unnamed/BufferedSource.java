/*
 * Declares a buffered byte source that combines RawSource reads with channel reads, lookahead
 * requests, option selection and stream access.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends RawSource, ReadableByteChannel
{
	SegmentBuffer buffer();
	
	boolean request(final long byteCount) ;

	int select(final SelectOptions options) ;

	long t(final ByteTarget target) ;

	InputStream inputStream() ;
}
