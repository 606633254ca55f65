// Stand-in for the org.travodds DDS library: the in-process work behind travodds.h.
#include "travodds.h"

#include <algorithm>
#include <chrono>
#include <deque>

namespace travodds {

struct Instance {
  std::shared_ptr<void> key;  // a sample holding the instance's key
  InstanceStateKind state;
};

struct Sample {
  std::shared_ptr<void> data;
  SampleInfo info;
};

// The samples that wait in one reader.
struct Queue {
  std::deque<Sample> samples;
};

struct Topic {
  TypeSupport* type;
  std::vector<Instance> instances;  // the handle of instances[i] is i + 1
  std::vector<std::weak_ptr<Queue>> readers;

  std::shared_ptr<void> copy(const void* data) const {
    TypeSupport* support = type;
    void* sample = support->create_sample();
    support->copy_sample(sample, data);
    return std::shared_ptr<void>(sample, [support](void* s) { support->delete_sample(s); });
  }

  InstanceHandle lookup(const void* data) const {
    for (size_t i = 0; i < instances.size(); i++)
      if (type->same_key(instances[i].key.get(), data)) return InstanceHandle(i + 1);
    return InstanceHandle();
  }

  Instance* find(const InstanceHandle& handle) {
    if (handle.value < 1 || handle.value > (int64_t)instances.size()) return nullptr;
    return &instances[handle.value - 1];
  }

  ReturnCode_t get_key(void* key_holder, const InstanceHandle& handle) {
    Instance* instance = find(handle);
    if (!instance) return RETCODE_BAD_PARAMETER;
    type->copy_key(key_holder, instance->key.get());
    return RETCODE_OK;
  }
};

Time current_time() {
  auto ns = std::chrono::duration_cast<std::chrono::nanoseconds>(
      std::chrono::system_clock::now().time_since_epoch()).count();
  return Time(ns / 1000000000, ns % 1000000000);
}

InstanceHandle DataWriter::register_sample(const void* data) {
  InstanceHandle handle = topic->lookup(data);
  if (!handle.is_nil()) return handle;
  topic->instances.push_back(Instance{topic->copy(data), ALIVE_INSTANCE_STATE});
  return InstanceHandle(topic->instances.size());
}

InstanceHandle DataWriter::lookup_sample(const void* data) const { return topic->lookup(data); }

ReturnCode_t DataWriter::get_key(void* key_holder, const InstanceHandle& handle) const {
  return topic->get_key(key_holder, handle);
}

// A nil handle names the instance of data's key: a write registers it, and dispose and
// unregister need it registered.
ReturnCode_t DataWriter::publish(const void* data, const InstanceHandle& handle, const Time& source_timestamp,
                                 InstanceStateKind state) {
  InstanceHandle instance_handle = handle;
  if (instance_handle.is_nil())
    instance_handle = state == ALIVE_INSTANCE_STATE ? register_sample(data) : topic->lookup(data);
  if (instance_handle.is_nil()) return RETCODE_PRECONDITION_NOT_MET;
  Instance* instance = topic->find(instance_handle);
  if (!instance) return RETCODE_BAD_PARAMETER;
  instance->state = state;
  Sample sample{topic->copy(data), SampleInfo()};
  sample.info.valid_data = state == ALIVE_INSTANCE_STATE;
  sample.info.instance_handle = instance_handle;
  sample.info.source_timestamp = source_timestamp;
  for (std::weak_ptr<Queue>& reader : topic->readers)
    if (std::shared_ptr<Queue> queue = reader.lock()) queue->samples.push_back(sample);
  return RETCODE_OK;
}

InstanceHandle DataReader::lookup_sample(const void* data) const { return topic->lookup(data); }

ReturnCode_t DataReader::get_key(void* key_holder, const InstanceHandle& handle) const {
  return topic->get_key(key_holder, handle);
}

// read gives the oldest sample not read yet and marks it read; take removes the oldest sample.
// sample_info tells the sample's state before this access and its instance's state now.
ReturnCode_t DataReader::next_sample(void* received_data, SampleInfo& sample_info, bool take) {
  std::deque<Sample>& samples = queue->samples;
  auto next = take ? samples.begin() : std::find_if(samples.begin(), samples.end(), [](const Sample& s) {
    return s.info.sample_state == NOT_READ_SAMPLE_STATE;
  });
  if (next == samples.end()) return RETCODE_NO_DATA;
  topic->type->copy_sample(received_data, next->data.get());
  sample_info = next->info;
  sample_info.instance_state = topic->find(next->info.instance_handle)->state;
  if (take)
    samples.erase(next);
  else
    next->info.sample_state = READ_SAMPLE_STATE;
  return RETCODE_OK;
}

ReturnCode_t DomainParticipant::register_type(TypeSupport* type, const std::string& type_name) {
  types[type_name] = type;
  return RETCODE_OK;
}

std::shared_ptr<Topic> DomainParticipant::topic(const std::string& topic_name, const std::string& type_name) {
  auto type = types.find(type_name);
  if (type == types.end()) return nullptr;
  std::shared_ptr<Topic>& topic = topics[topic_name];
  if (!topic) topic.reset(new Topic{type->second, {}, {}});
  return topic;
}

DataWriter* DomainParticipant::create_datawriter(const std::string& topic_name, const std::string& type_name) {
  std::shared_ptr<Topic> found = topic(topic_name, type_name);
  if (!found) return nullptr;
  writers.emplace_back(new DataWriter(found));
  return writers.back().get();
}

DataReader* DomainParticipant::create_datareader(const std::string& topic_name, const std::string& type_name) {
  std::shared_ptr<Topic> found = topic(topic_name, type_name);
  if (!found) return nullptr;
  std::shared_ptr<Queue> queue = std::make_shared<Queue>();
  found->readers.push_back(queue);
  readers.emplace_back(new DataReader(found, queue));
  return readers.back().get();
}

}  // namespace travodds
