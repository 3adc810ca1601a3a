package com.callevex.adtype;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {

	/** Closes the stream, if any, ignoring errors. */
	public static void closeQuietly(Closeable stream) {
		// A null stream does nothing, so a stream that was never opened can be passed.
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
			}
		}
	}
}
