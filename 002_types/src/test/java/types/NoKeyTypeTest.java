/*
 * Tests NoKeyType, a sample type with no key, through its typed writer and reader on the "NoKey"
 * topic. Each test registers the type and gets a fresh writer/reader pair. Every sample, whatever
 * its values, falls in one instance, so lookups, get_key_value, unregister and dispose act on that
 * instance whichever sample is passed.
 */
package types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.travodds.ReturnCode_t.RETCODE_NO_DATA;
import static org.travodds.ReturnCode_t.RETCODE_OK;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.travodds.DomainParticipant;
import org.travodds.InstanceHandle;
import org.travodds.InstanceStateKind;
import org.travodds.SampleInfo;
import org.travodds.Time;
import org.travodds.TypeSupport;

class NoKeyTypeTest {
  private final DomainParticipant participant = new DomainParticipant();
  private NoKeyTypeDataWriter writer;
  private NoKeyTypeDataReader reader;
  private final NoKeyType received = new NoKeyType();
  private final SampleInfo info = new SampleInfo();

  @BeforeEach
  void createEntities() {
    // Registration under "NoKeyType" must come before the create calls, which return null for a
    // name this participant does not know.
    participant.register_type(new TypeSupport(NoKeyTypeTypeSupport.get_instance(), false), "NoKeyType");
    writer = new NoKeyTypeDataWriter(participant.create_datawriter("NoKey", "NoKeyType"));
    reader = new NoKeyTypeDataReader(participant.create_datareader("NoKey", "NoKeyType"));
  }

  /**
   * Fields are derived from one number, e.g. 3 gives sVal -3 and sbVal "#3", so each sample can be
   * told apart after a take.
   */
  private static NoKeyType sample(int lVal) {
    NoKeyType sample = new NoKeyType();
    sample.setLVal(lVal);
    sample.setSVal((short) -lVal);
    sample.setSbVal("#" + lVal);
    return sample;
  }

  @Test
  void sampleHoldsItsFields() {
    NoKeyType sample = sample(3);
    assertEquals(3, sample.getLVal());
    assertEquals(-3, sample.getSVal());
    assertEquals("#3", sample.getSbVal());
  }

  @Test
  void onlyTheRegisteredTypeNameMakesAReader() {
    assertNotNull(participant.create_datareader("Other", "NoKeyType"));
    // "KeyedType" is not registered on this participant, so no reader is made even though the
    // topic name is the one in use.
    assertNull(participant.create_datareader("NoKey", "KeyedType"));
  }

  @Test
  void writesReachTheReaderInOrder() {
    writer.write(sample(1), new InstanceHandle());
    // The explicit Time(4, 0) becomes the source timestamp the reader reports for the second
    // sample.
    writer.write_w_timestamp(sample(2), new InstanceHandle(), new Time(4, 0));
    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    assertEquals("#1", received.getSbVal());
    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    assertEquals(-2, received.getSVal());
    assertEquals(4, info.getSource_timestamp().getSec());
  }

  @Test
  void readLeavesWhatTakeRemoves() {
    writer.write(sample(1), new InstanceHandle());
    assertEquals(RETCODE_OK, reader.read_next_sample(received, info));
    // After the one sample has been read, a second read finds nothing new, yet take still returns
    // it because read left it in place.
    assertEquals(RETCODE_NO_DATA, reader.read_next_sample(received, info));
    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    assertEquals(1, received.getLVal());
    assertEquals(RETCODE_NO_DATA, reader.take_next_sample(received, info));
  }

  @Test
  void everySampleBelongsToTheOneInstance() {
    InstanceHandle handle = writer.register_instance(sample(1));
    // Samples with different values still resolve to the handle registered for sample(1).
    assertEquals(handle.getValue(), writer.lookup_instance(sample(2)).getValue());
    assertEquals(handle.getValue(), reader.lookup_instance(sample(3)).getValue());
    NoKeyType holder = sample(5);
    // Succeeds but leaves holder's lVal at 5 rather than copying 1 from the registered sample.
    assertEquals(RETCODE_OK, writer.get_key_value(holder, handle));
    assertEquals(5, holder.getLVal());

    writer.write(sample(2), new InstanceHandle());
    // Unregister works with any sample and an empty handle, because there is only the one
    // instance.
    assertEquals(RETCODE_OK, writer.unregister_instance(sample(9), new InstanceHandle()));
    // The first take is the written sample and the second is the unregister notification, both
    // under the same handle.
    reader.take_next_sample(received, info);
    assertEquals(handle.getValue(), info.getInstance_handle().getValue());
    reader.take_next_sample(received, info);
    assertFalse(info.getValid_data());
    assertEquals(InstanceStateKind.NOT_ALIVE_NO_WRITERS_INSTANCE_STATE, info.getInstance_state());
  }

  @Test
  void disposeOfAnySampleDisposesTheInstance() {
    writer.write(sample(1), new InstanceHandle());
    // Disposing with sample 2 disposes the instance sample 1 was written to, so the second take is
    // a dispose notification.
    assertEquals(RETCODE_OK, writer.dispose(sample(2), new InstanceHandle()));
    reader.take_next_sample(received, info);
    assertTrue(info.getValid_data());
    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    assertFalse(info.getValid_data());
    assertEquals(InstanceStateKind.NOT_ALIVE_DISPOSED_INSTANCE_STATE, info.getInstance_state());
  }
}
