/*
 * Tests the generated KeyedType sample class and its typed writer and reader. Each test first gets
 * the type registered and a writer/reader pair on the "Keyed" topic from createEntities. The
 * writer's calls then feed the reader, and `received` and `info` are filled by each read or take.
 * Samples built from the same number come back under one instance handle, while a different number
 * gets a different handle. Unknown handles, instances that were never written, and null samples
 * are refused.
 */
package types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.travodds.ReturnCode_t.RETCODE_BAD_PARAMETER;
import static org.travodds.ReturnCode_t.RETCODE_NO_DATA;
import static org.travodds.ReturnCode_t.RETCODE_OK;
import static org.travodds.ReturnCode_t.RETCODE_PRECONDITION_NOT_MET;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.travodds.DomainParticipant;
import org.travodds.InstanceHandle;
import org.travodds.InstanceStateKind;
import org.travodds.SampleInfo;
import org.travodds.SampleStateKind;
import org.travodds.Time;
import org.travodds.TypeSupport;

class KeyedTypeTest {
  /**
   * JUnit makes a new test instance for each test method by default, so each test starts with its
   * own participant and nothing written in one test is seen by another.
   */
  private final DomainParticipant participant = new DomainParticipant();
  private KeyedTypeDataWriter writer;
  private KeyedTypeDataReader reader;
  /**
   * `received` and `info` are out-parameters that every read or take overwrites, so each assertion
   * checks them right after the call that filled them.
   */
  private final KeyedType received = new KeyedType();
  private final SampleInfo info = new SampleInfo();

  @BeforeEach
  void createEntities() {
    // The type must be registered under "KeyedType" before the create calls, which return null for
    // an unregistered name. Writer and reader share the "Keyed" topic, so writes reach this
    // reader.
    participant.register_type(new TypeSupport(KeyedTypeTypeSupport.get_instance(), false), "KeyedType");
    writer = new KeyedTypeDataWriter(participant.create_datawriter("Keyed", "KeyedType"));
    reader = new KeyedTypeDataReader(participant.create_datareader("Keyed", "KeyedType"));
  }

  /**
   * sVal is derived as lVal*10 cast to short, e.g. 7 gives 70, so two samples with the same lVal
   * differ only in sbVal.
   */
  private static KeyedType sample(int lVal, String sbVal) {
    KeyedType sample = new KeyedType();
    sample.setLVal(lVal);
    sample.setSVal((short) (lVal * 10));
    sample.setSbVal(sbVal);
    return sample;
  }

  @Test
  void sampleHoldsItsFieldsAndReleasesOnlyWhatItOwns() {
    KeyedType sample = sample(7, "seven");
    assertEquals(7, sample.getLVal());
    assertEquals(70, sample.getSVal());
    assertEquals("seven", sample.getSbVal());
    long address = KeyedType.getCPtr(sample);
    // swigRelease hands back the same address and leaves the wrapper at 0, so the object outlives
    // the wrapper with no owner.
    assertEquals(address, KeyedType.swigRelease(sample));
    assertEquals(0, KeyedType.getCPtr(sample));
    // A wrapper built with false does not own the object but reads it, and releasing it throws
    // because there is nothing it owns to give up.
    KeyedType borrowed = new KeyedType(address, false);
    assertEquals("seven", borrowed.getSbVal());
    assertThrows(RuntimeException.class, () -> KeyedType.swigRelease(borrowed));
    // A wrapper built with true takes ownership, and delete frees the object released above.
    new KeyedType(address, true).delete();
  }

  @Test
  void onlyARegisteredTypeNameMakesEntities() {
    // Any topic name is accepted; only the type name decides whether an entity is made.
    assertNotNull(participant.create_datawriter("Other", "KeyedType"));
    assertNull(participant.create_datawriter("Keyed", "Unknown"));
    assertNull(participant.create_datareader("Keyed", "Unknown"));
  }

  @Test
  void writesOfTwoKeysReachTheReader() {
    // Taken in whole seconds so it can be compared with the sec field that the plain write stamps.
    long before = System.currentTimeMillis() / 1000;
    assertEquals(RETCODE_OK, writer.write(sample(1, "one"), new InstanceHandle()));
    assertEquals(RETCODE_OK, writer.write_w_timestamp(sample(2, "two"), new InstanceHandle(), new Time(5, 7)));

    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    assertEquals("one", received.getSbVal());
    assertTrue(info.getValid_data());
    assertTrue(info.getSource_timestamp().getSec() >= before);
    // Kept to show that lVal 2 gets a different instance handle from lVal 1.
    long first = info.getInstance_handle().getValue();

    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    assertEquals(2, received.getLVal());
    assertEquals(20, received.getSVal());
    assertEquals(5, info.getSource_timestamp().getSec());
    assertEquals(7, info.getSource_timestamp().getNanosec());
    assertNotEquals(first, info.getInstance_handle().getValue());
  }

  @Test
  void readKeepsSamplesAndTakeRemovesThem() {
    writer.write(sample(1, "one"), new InstanceHandle());
    // Both samples have lVal 1, so they land in one instance and the reader keeps them in write
    // order.
    writer.write(sample(1, "uno"), new InstanceHandle());

    assertEquals(RETCODE_OK, reader.read_next_sample(received, info));
    assertEquals("one", received.getSbVal());
    assertEquals(SampleStateKind.NOT_READ_SAMPLE_STATE, info.getSample_state());
    assertEquals(RETCODE_OK, reader.read_next_sample(received, info));
    assertEquals("uno", received.getSbVal());
    // read_next_sample only returns samples not read yet, so the third call finds nothing although
    // both samples are still held.
    assertEquals(RETCODE_NO_DATA, reader.read_next_sample(received, info));

    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    assertEquals("one", received.getSbVal());
    // take still finds both samples, now marked read because the reads above saw them.
    assertEquals(SampleStateKind.READ_SAMPLE_STATE, info.getSample_state());
    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    assertEquals(RETCODE_NO_DATA, reader.take_next_sample(received, info));
  }

  @Test
  void instancesHaveOneHandleForEachKey() {
    KeyedType one = sample(1, "one");
    InstanceHandle handle = writer.register_instance(one);
    assertFalse(handle.is_nil());
    // Registering the same key again returns the same handle whatever sbVal or timestamp is given.
    assertEquals(handle.getValue(), writer.register_instance_w_timestamp(sample(1, "again"), new Time(1, 0)).getValue());
    assertEquals(handle.getValue(), writer.lookup_instance(one).getValue());
    assertEquals(handle.getValue(), reader.lookup_instance(one).getValue());
    // A key never written or registered has no instance, so the lookup gives a nil handle.
    assertTrue(reader.lookup_instance(sample(2, "two")).is_nil());

    KeyedType key = new KeyedType();
    assertEquals(RETCODE_OK, reader.get_key_value(key, handle));
    assertEquals(1, key.getLVal());
    // Handle value 99 was never assigned, so the writer cannot resolve a key for it.
    assertEquals(RETCODE_BAD_PARAMETER, writer.get_key_value(key, new InstanceHandle(99)));

    // Unregistering sends the reader a sample with no valid data, carrying the no-writers state
    // and the instance's handle.
    assertEquals(RETCODE_OK, writer.unregister_instance(one, handle));
    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    assertFalse(info.getValid_data());
    assertEquals(InstanceStateKind.NOT_ALIVE_NO_WRITERS_INSTANCE_STATE, info.getInstance_state());
    assertEquals(handle.getValue(), info.getInstance_handle().getValue());
  }

  @Test
  void unknownInstancesAreRefused() {
    // An explicit handle that was never registered is refused, while the empty InstanceHandle()
    // used elsewhere lets the writer find the instance from the sample.
    assertEquals(RETCODE_BAD_PARAMETER, writer.write(sample(1, "one"), new InstanceHandle(99)));
    // Disposing or unregistering an instance that was never written fails, and nothing reaches the
    // reader.
    assertEquals(RETCODE_PRECONDITION_NOT_MET, writer.dispose(sample(1, "one"), new InstanceHandle()));
    assertEquals(RETCODE_PRECONDITION_NOT_MET,
        writer.unregister_instance_w_timestamp(sample(1, "one"), new InstanceHandle(), new Time()));
    assertEquals(RETCODE_NO_DATA, reader.take_next_sample(received, info));
  }

  @Test
  void disposeMakesTheReaderSeeTheInstanceDisposed() {
    KeyedType one = sample(1, "one");
    writer.write(one, new InstanceHandle());
    assertEquals(RETCODE_OK, writer.dispose(one, new InstanceHandle()));
    InstanceHandle two = writer.register_instance(sample(2, "two"));
    assertEquals(RETCODE_OK, writer.dispose_w_timestamp(sample(2, "two"), two, new Time(9, 0)));

    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    // The written sample comes back with valid data, but its instance state already shows the
    // later dispose.
    assertTrue(info.getValid_data());
    assertEquals(InstanceStateKind.NOT_ALIVE_DISPOSED_INSTANCE_STATE, info.getInstance_state());
    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    // This is the dispose notification: no valid data, with `received` holding lVal 1.
    assertFalse(info.getValid_data());
    assertEquals(1, received.getLVal());
    // Instance 2 was only registered, so its one sample is the dispose stamped with second 9.
    assertEquals(RETCODE_OK, reader.take_next_sample(received, info));
    assertEquals(InstanceStateKind.NOT_ALIVE_DISPOSED_INSTANCE_STATE, info.getInstance_state());
    assertEquals(9, info.getSource_timestamp().getSec());
  }

  @Test
  void aNullSampleThrows() {
    // A null sample throws instead of returning a return code.
    assertThrows(NullPointerException.class, () -> writer.write(null, new InstanceHandle()));
  }
}
