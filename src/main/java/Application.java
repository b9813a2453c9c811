/*
 * Counts checkValidity calls in the "Demo" record store, so it returns true only on the first
 * call.
 */
import javax.microedition.rms.RecordStore;

public class Application {
   public static boolean checkValidity() {
     boolean flag = true;
     byte[] kb=(byte[])null;
     try {
       RecordStore settings = RecordStore.openRecordStore("Demo", true );
       // On the first run, record 1 gets the current time and record 2 a zero counter byte.
       if (settings.getNumRecords() <= 0) {
         kb  = Long.toString(System.currentTimeMillis()).getBytes();
         settings.addRecord(kb, 0, kb.length);
         byte[] counter = new byte[1];
         settings.addRecord(counter, 0, 1);
         flag = true;
       }
       kb = settings.getRecord( 2 );
       // The counter becomes 1 on the first call and 2 on the second, which fails the check; any
       // store error also returns false.
       kb[0]++;
       System.out.println("kb............."+kb);
       settings.setRecord(2, kb, 0, 1);
       if( settings.getRecord( 2 )[0] > 1)
         flag = false;
       settings.closeRecordStore();
     } catch(Exception e) {
       flag = false;
     }
     return flag;
  }
}
