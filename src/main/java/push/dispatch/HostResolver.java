/*
 * Resolves one host name to an InetAddress on a background thread. The caller passes the host to
 * the constructor and starts the thread, whose run performs the lookup. getAddress later returns
 * the resolved address, or null with a warning if the lookup has not finished or failed.
 */
package push.dispatch;

import util.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;

final class HostResolver extends Thread {
	/**
	 * Four-entry lookup table used as a log message prefix and as log tags, filled once by the
	 * static block below.
	 */
	private static final String[] strings;

	private String host = null;
	private InetAddress address = null;

	// Decodes the string table
	static {
		String[] table = new String[4];
		String encoded = "";
		int step = -1;
		int index = 0;
		// Each pass stores a result at index and then advances it: step starts at -1, so the
		// passes fill slots 0, 1, 2 and 3 in order, and the loop breaks once step reaches 2, after
		// slot 3 is written.
		while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			do {
				int key;
				switch (pos % 5) {
				case 0:
					key = 24;
					break;
				case 1:
					key = 21;
					break;
				case 2:
					key = 88;
					break;
				case 3:
					key = 64;
					break;
				default:
					key = 74;
					break;
				}
				// Each character is XORed with one of five keys, chosen by its position modulo 5,
				// so the key pattern repeats every five characters.
				chars[pos] = (char) (key ^ chars[pos]);
				pos++;
			} while (pos < length);
			table[index] = new String(chars).intern();
			if (step == 2) {
				break;
			}
			index = step + 2;
			encoded = "";
			step++;
		}
		strings = table;
	}

	public HostResolver(String host) {
		this.host = host;
	}

	/**
	 * Reads the address that run assigns, so it returns null until run completes successfully; a
	 * failed lookup leaves it null permanently.
	 */
	public final synchronized InetAddress getAddress() {
		if (this.address != null) {
			return address;
		} else {
			new StringBuilder(strings[0]).append(host);
			Logger.warn();
			return null;
		}
	}

	@Override
	public final void run() {
		try {
			Logger.info();
			// getByName blocks while resolving; if it throws either caught exception, address
			// stays null.
			address = InetAddress.getByName(host);
		} catch (UnknownHostException e) {
			Logger.errorTagged(strings[3], strings[2]);
			e.printStackTrace();
		} catch (SecurityException e) {
			Logger.warnTagged(strings[3], strings[1]);
			e.printStackTrace();
		}
	}
}
