/*
 * Java proxy for a Go-side client configuration object, holding only the reference number that
 * identifies that object and reading or writing every field through native accessors. Both
 * constructors register the proxy with Seq under that number. equals, hashCode and toString fetch
 * the current field values from Go on each call, so their results follow later setter calls.
 */
package com.huawei.cubeim.client.sdk;

import go.Seq;

import java.util.Arrays;

public final class ClientConfig implements Seq.Proxy {
	static {
		// Forces Sdk's static initializer to run, which prepares the native side before any native
		// method of this class is called.
		Sdk.touch();
	}

	/**
	 * Key that identifies the Go object this proxy refers to; fixed for the proxy's lifetime.
	 */
	private final int refnum;

	@Override
	public final int incRefnum() {
		// Adds a Go-side reference for this number and hands the same number back to the caller.
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Wraps a Go object that already exists, given its reference number.
	 */
	public ClientConfig(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public ClientConfig() {
		// __New creates a fresh Go object and returns its reference number.
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof ClientConfig)) {
			return false;
		}
		ClientConfig that = (ClientConfig) o;
		// Equality is by field values fetched from Go, not by refnum, so proxies for two distinct
		// Go objects with the same fields are equal; two null hosts count as equal.
		String thisHost = this.getHost();
		String thatHost = that.getHost();
		if (thisHost == null) {
			if (thatHost != null) {
				return false;
			}
		} else if (!thisHost.equals(thatHost)) {
			return false;
		}

		String thisHttpHost = this.getHttpHost();
		String thatHttpHost = that.getHttpHost();
		if (thisHttpHost == null) {
			if (thatHttpHost != null) {
				return false;
			}
		} else if (!thisHttpHost.equals(thatHttpHost)) {
			return false;
		}

		String thisDataPath = this.getDataPath();
		String thatDataPath = that.getDataPath();
		if (thisDataPath == null) {
			if (thatDataPath != null) {
				return false;
			}
		} else if (!thisDataPath.equals(thatDataPath)) {
			return false;
		}

		boolean thisInsecureSkipVerify = this.getInsecureSkipVerify();
		boolean thatInsecureSkipVerify = that.getInsecureSkipVerify();
		if (thisInsecureSkipVerify != thatInsecureSkipVerify) {
			return false;
		}

		String thisHeaders = this.getHeaders();
		String thatHeaders = that.getHeaders();
		if (thisHeaders == null) {
			if (thatHeaders != null) {
				return false;
			}
		} else if (!thisHeaders.equals(thatHeaders)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same five values as equals, so equal configs hash alike; the boolean is boxed
		// into the array.
		return Arrays.hashCode(new Object[] { getHost(), getHttpHost(),
				getDataPath(), getInsecureSkipVerify(), getHeaders() });
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ClientConfig").append("{");
		b.append("Host:").append(getHost()).append(",");
		b.append("HttpHost:").append(getHttpHost()).append(",");
		b.append("DataPath:").append(getDataPath()).append(",");
		b.append("InsecureSkipVerify:").append(getInsecureSkipVerify())
				.append(",");
		// A comma is also written after the last field, giving output ending in "Headers:x,}".
		b.append("Headers:").append(getHeaders()).append(",");
		return b.append("}").toString();
	}

	public final native String getDataPath();

	public final native void setDataPath(String v);

	public final native boolean getInsecureSkipVerify();

	public final native void setInsecureSkipVerify(boolean v);

	public final native String getHeaders();

	public final native void setHeaders(String v);

	public final native String getHost();

	public final native void setHost(String v);

	public final native String getHttpHost();

	public final native void setHttpHost(String v);

}
