/*
 * Turns a writer that pushes bytes into an input stream that pulls them. The constructor starts
 * the writer on its own single background thread, writing into a piped output stream joined to a
 * 256 KiB pipe, and the read methods drain that pipe. An IOException from the writer is stored in
 * the shared failure holder before the writing end closes. Each read, available and close checks
 * that holder first, and a read that reaches the end of the pipe checks it again, so a writer
 * failure is thrown instead of a plain end of stream. close shuts the pipe, waits for the writer,
 * then cancels the task and stops the executor.
 */
package lt.meltelix.io.source;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.ws.Holder;

import lombok.SneakyThrows;

/**
 * Input stream whose content is produced by a writer
 * running in a background thread.
 */
public final class AsyncProducerInputStream extends InputStream {

	/**
	 * @param writer feeds content of the stream
	 */
	public AsyncProducerInputStream(final StreamWriter writer) {
		// The pipe is joined before the task is submitted, so the writer can write as soon as it
		// runs; a connect IOException is rethrown unchecked because the constructor declares none.
		try {
			final PipedOutputStream out = new PipedOutputStream();
			// The writer can run up to 262144 bytes ahead of the reader before its writes block.
			this.pipe = new PipedInputStream(out, 256 * 1024);
			this.executor = Executors.newSingleThreadExecutor();
			this.task = executor.submit(
				new Runnable() {
					public final void run() {
						try {
							writer.writeTo(out);
						} catch (IOException e) {
							// Locks the same monitor as rethrowFailure, so a reader that sees the
							// pipe end also sees the stored exception.
							synchronized (AsyncProducerInputStream.this.failure) {
								AsyncProducerInputStream.this.failure.value = e;
							}
						} finally {
							// Closing the write end whether the writer succeeded or failed is what
							// makes the reader get -1 instead of waiting for more data.
							try {
								out.close();
							} catch (IOException e) {
								/* ignore */
							}
						}
					}
				}
			);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// =========================================================================
	// private section
	// =========================================================================

	Holder<Throwable> failure = new Holder<Throwable>();

	private PipedInputStream pipe;
	/**
	 * close sets this to null, and finalize uses that to tell whether cleanup has already run.
	 */
	private ExecutorService executor;
	private Future task;

	// =========================================================================
	// InputStream
	// =========================================================================

	@Override
	@SneakyThrows
	public final int read() {
		// A stored failure is thrown at once, even if buffered bytes are still unread.
		Throwable e_ = failure.value;
		if (e_ != null) {
			throw e_;
		}
		// With flag false this only collects the result of a finished task, so an unchecked
		// exception from the writer surfaces here; while the writer runs, the read goes straight
		// to the pipe.
		awaitTask(task, false);
		int c = pipe.read();
		if (c < 0) {
			// -1 means the writer closed its end, and a stored failure then takes the place of the
			// end-of-stream result.
			rethrowFailure();
		}
		return c;
	}

	@Override
	@SneakyThrows
	public final int read(byte[] b, int off, int len) {
		Throwable e_ = failure.value;
		if (e_ != null) {
			throw e_;
		}
		awaitTask(task, false);
		int n = pipe.read(b, off, len);
		if (n < 0) {
			rethrowFailure();
		}
		return n;
	}

	@Override
	@SneakyThrows
	public final int available() {
		Throwable e_ = failure.value;
		if (e_ != null) {
			throw e_;
		}
		awaitTask(task, false);
		return pipe.available();
	}

	@Override
	@SneakyThrows
	public final void close() {
		try {
			// The reading end closes first, so a writer blocked on a full pipe gets an IOException
			// from the pipe instead of waiting, and the blocking wait below can return.
			pipe.close();
			Throwable e_ = failure.value;
			if (e_ != null) {
				throw e_;
			}
			awaitTask(task, true);
		} finally {
			// This runs even when close throws, and clearing executor makes a second close or
			// finalize skip it.
			if (executor != null) {
				task.cancel(true);
				executor.shutdownNow();
				executor = null;
			}
		}
	}

	@Override
	protected final void finalize() throws Throwable {
		if (executor != null) {
			close();
		}
		super.finalize();
	}

	// =========================================================================
	// private section
	// =========================================================================

	/**
	 * The writer records its failure before it closes the pipe, so a reader at the end of the
	 * pipe sees it here.
	 */
	@SneakyThrows
	private void rethrowFailure() {
		Throwable e_;
		synchronized (failure) {
			e_ = failure.value;
		}
		if (e_ != null) {
			throw e_;
		}
	}

	/**
	 * Returns at once while the task runs unless flag is set; otherwise it blocks in get, turns an
	 * interrupt into InterruptedIOException, and rethrows the task's exception unchecked, wrapping
	 * it only if it is not already a RuntimeException.
	 */
	@SneakyThrows
	private static void awaitTask(Future task, boolean flag) {
		if (!task.isDone() && !flag) {
			return;
		}
		try {
			task.get();
		} catch (InterruptedException e1) {
			InterruptedIOException e2 = new InterruptedIOException();
			e2.initCause(e1);
			throw e2;
		} catch (ExecutionException e1) {
			Throwable cause = e1.getCause();
			// wrap the exception
			if (cause instanceof RuntimeException) {
				throw (RuntimeException)cause;
			} else {
				throw new RuntimeException(cause);
			}
		}
	}
}
