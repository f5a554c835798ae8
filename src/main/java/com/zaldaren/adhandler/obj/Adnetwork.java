/*
 * Plain data record for one ad network entry: fixed integer codes identify each network, callers
 * set the public fields, and instances order by priority alone.
 */
package com.zaldaren.adhandler.obj;

public class Adnetwork implements Comparable<Adnetwork> {
	public static final int ADMOB_CODE = 101;
	public static final int MM_CODE = 102;
	public static final int INMOBI_CODE = 103;
	public static final int SMAATO_CODE = 104;
	public static final int PONTIFLEX_CODE = 105;
	public static final int MOBCLIX_CODE = 106;
	public static final int ZALDAREN_CODE = 107;
	
	public int id;
	public int priority;
	public String param1;
	public String param2;
	public String keywords;
	
	@Override
	public int compareTo(Adnetwork another) {
		if (priority < another.priority) {
			return -1;
		}else if (priority > another.priority) {
			return 1;
		}
		return 0;
	}
}
