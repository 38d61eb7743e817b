package Templet;

import javax.microedition.rms.RecordStore;

/**
 * Keeps the game's settings (question counter, high score) in the phone's record store,
 * one record store a key, its value in the first record.
 */
final class PrefsStore {

	static String get(String key) {
		String value = "";
		try {
			RecordStore store = RecordStore.openRecordStore(key, true);
			if (store.getNumRecords() > 0)
				value = new String(store.getRecord(1));
			store.closeRecordStore();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return value;
	}

	static void put(String key, String value) {
		try {
			RecordStore store = RecordStore.openRecordStore(key, true);
			byte data[] = value.getBytes();
			if (store.getNumRecords() > 0)
				store.setRecord(1, data, 0, data.length);
			else
				store.addRecord(data, 0, data.length);
			store.closeRecordStore();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
