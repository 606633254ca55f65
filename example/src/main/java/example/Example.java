/*
 * Each argument is parsed into a KeyedType, and the same values are copied into a NoKeyType. Each
 * sample is written through its own writer, and the first keyed sample is disposed. Each reader is
 * then drained with take_next_sample, and every sample goes through print with its SampleInfo.
 */
package example;

import org.travodds.DomainParticipant;
import org.travodds.InstanceHandle;
import org.travodds.ReturnCode_t;
import org.travodds.SampleInfo;
import org.travodds.Time;
import org.travodds.TypeSupport;
import types.KeyedType;
import types.KeyedTypeDataReader;
import types.KeyedTypeDataWriter;
import types.KeyedTypeTypeSupport;
import types.NoKeyType;
import types.NoKeyTypeDataReader;
import types.NoKeyTypeDataWriter;
import types.NoKeyTypeTypeSupport;

/**
 * Writes samples of both types through the stand-in DomainParticipant, disposes the first KeyedType
 * instance, then takes everything from both readers and prints it. Arguments are samples as
 * lVal:sVal:sbVal, such as 1:10:one 2:20:two.
 */
public class Example {
  public static void main(String[] args) {
    // Without arguments, three built-in samples are used, so the loop always runs at least once
    // and first is set before dispose.
    String[] samples = args.length > 0 ? args : new String[] {"1:10:one", "2:20:two", "3:30:three"};
    DomainParticipant participant = new DomainParticipant();
    participant.register_type(new TypeSupport(KeyedTypeTypeSupport.get_instance(), false), "KeyedType");
    participant.register_type(new TypeSupport(NoKeyTypeTypeSupport.get_instance(), false), "NoKeyType");
    KeyedTypeDataWriter keyedWriter = new KeyedTypeDataWriter(participant.create_datawriter("Keyed", "KeyedType"));
    KeyedTypeDataReader keyedReader = new KeyedTypeDataReader(participant.create_datareader("Keyed", "KeyedType"));
    NoKeyTypeDataWriter noKeyWriter = new NoKeyTypeDataWriter(participant.create_datawriter("NoKey", "NoKeyType"));
    NoKeyTypeDataReader noKeyReader = new NoKeyTypeDataReader(participant.create_datareader("NoKey", "NoKeyType"));

    KeyedType first = null;
    for (String text : samples) {
      // The limit of 3 keeps any further colons in sbVal, e.g. "4:40:a:b" gives sbVal "a:b". Fewer
      // than three fields throws ArrayIndexOutOfBoundsException, and a non-numeric value or an
      // sVal outside the short range throws NumberFormatException.
      String[] fields = text.split(":", 3);
      KeyedType keyed = new KeyedType();
      keyed.setLVal(Integer.parseInt(fields[0]));
      keyed.setSVal(Short.parseShort(fields[1]));
      keyed.setSbVal(fields[2]);
      keyedWriter.write(keyed, new InstanceHandle());
      NoKeyType noKey = new NoKeyType();
      noKey.setLVal(keyed.getLVal());
      noKey.setSVal(keyed.getSVal());
      noKey.setSbVal(keyed.getSbVal());
      noKeyWriter.write(noKey, new InstanceHandle());
      // Only the first parsed keyed sample is kept, so that its instance is the one disposed.
      if (first == null)
        first = keyed;
    }
    keyedWriter.dispose(first, new InstanceHandle());

    KeyedType keyed = new KeyedType();
    SampleInfo info = new SampleInfo();
    // Draining stops at the first return other than OK, e.g. NO_DATA once the reader is empty.
    // `info` is reused by both loops.
    while (keyedReader.take_next_sample(keyed, info) == ReturnCode_t.RETCODE_OK)
      print("KeyedType", keyed.getLVal(), keyed.getSVal(), keyed.getSbVal(), info);
    NoKeyType noKey = new NoKeyType();
    while (noKeyReader.take_next_sample(noKey, info) == ReturnCode_t.RETCODE_OK)
      print("NoKeyType", noKey.getLVal(), noKey.getSVal(), noKey.getSbVal(), info);
  }

  private static void print(String type, int lVal, short sVal, String sbVal, SampleInfo info) {
    Time time = info.getSource_timestamp();
    // Nanoseconds are zero-padded to nine digits, so sec 5 and nanosec 7 print as 5.000000007.
    System.out.printf("%s lVal=%d sVal=%d sbVal=%s | instance_handle=%d %s %s valid_data=%b source_timestamp=%d.%09d%n",
        type, lVal, sVal, sbVal, info.getInstance_handle().getValue(), info.getSample_state(),
        info.getInstance_state(), info.getValid_data(), time.getSec(), time.getNanosec());
  }
}
