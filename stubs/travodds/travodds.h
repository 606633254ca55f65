// Stand-in for the org.travodds DDS library, which cannot be had: the part of its C++ API that the
// types binding and its example call, working in one process. A DomainParticipant's writers reach
// every reader of the same topic name on it.
#ifndef TRAVODDS_H
#define TRAVODDS_H

#include <cstdint>
#include <map>
#include <memory>
#include <string>
#include <vector>

namespace travodds {

enum ReturnCode_t {
  RETCODE_OK = 0,
  RETCODE_BAD_PARAMETER = 3,
  RETCODE_PRECONDITION_NOT_MET = 4,
  RETCODE_NO_DATA = 11
};

enum SampleStateKind { READ_SAMPLE_STATE = 1, NOT_READ_SAMPLE_STATE = 2 };

enum InstanceStateKind {
  ALIVE_INSTANCE_STATE = 1,
  NOT_ALIVE_DISPOSED_INSTANCE_STATE = 2,
  NOT_ALIVE_NO_WRITERS_INSTANCE_STATE = 4
};

struct Time {
  int32_t sec;
  uint32_t nanosec;
  Time(int32_t sec = 0, uint32_t nanosec = 0) : sec(sec), nanosec(nanosec) {}
};

// value 0 is the nil handle.
struct InstanceHandle {
  int64_t value;
  InstanceHandle(int64_t value = 0) : value(value) {}
  bool is_nil() const { return value == 0; }
};

struct SampleInfo {
  bool valid_data = false;
  InstanceHandle instance_handle;
  SampleStateKind sample_state = NOT_READ_SAMPLE_STATE;
  InstanceStateKind instance_state = ALIVE_INSTANCE_STATE;
  Time source_timestamp;
};

#ifndef SWIG
struct Topic;
struct Queue;
Time current_time();
#endif

// The base of each type's type support, through which the stand-in handles samples of that type.
class TypeSupport {
public:
  virtual ~TypeSupport() {}
#ifndef SWIG
  virtual void* create_sample() const = 0;
  virtual void copy_sample(void* dst, const void* src) const = 0;
  virtual void delete_sample(void* sample) const = 0;
  virtual bool same_key(const void* a, const void* b) const = 0;
  virtual void copy_key(void* dst, const void* src) const = 0;
#endif
};

// A copy shares the entity's state: a typed writer made from it works on the participant's writer.
class DataWriter {
public:
  virtual ~DataWriter() {}
#ifndef SWIG
  explicit DataWriter(std::shared_ptr<Topic> topic) : topic(topic) {}
protected:
  InstanceHandle register_sample(const void* data);
  InstanceHandle lookup_sample(const void* data) const;
  ReturnCode_t get_key(void* key_holder, const InstanceHandle& handle) const;
  ReturnCode_t publish(const void* data, const InstanceHandle& handle, const Time& source_timestamp,
                       InstanceStateKind state);
  std::shared_ptr<Topic> topic;
#endif
};

class DataReader {
public:
  virtual ~DataReader() {}
#ifndef SWIG
  DataReader(std::shared_ptr<Topic> topic, std::shared_ptr<Queue> queue) : topic(topic), queue(queue) {}
protected:
  InstanceHandle lookup_sample(const void* data) const;
  ReturnCode_t get_key(void* key_holder, const InstanceHandle& handle) const;
  ReturnCode_t next_sample(void* received_data, SampleInfo& sample_info, bool take);
  std::shared_ptr<Topic> topic;
  std::shared_ptr<Queue> queue;
#endif
};

class DomainParticipant {
public:
  ReturnCode_t register_type(TypeSupport* type, const std::string& type_name);
  // Each gives null for a type name that is not registered. The participant owns the entity.
  DataWriter* create_datawriter(const std::string& topic_name, const std::string& type_name);
  DataReader* create_datareader(const std::string& topic_name, const std::string& type_name);
#ifndef SWIG
private:
  std::shared_ptr<Topic> topic(const std::string& topic_name, const std::string& type_name);
  std::map<std::string, TypeSupport*> types;
  std::map<std::string, std::shared_ptr<Topic>> topics;
  std::vector<std::unique_ptr<DataWriter>> writers;
  std::vector<std::unique_ptr<DataReader>> readers;
#endif
};

}  // namespace travodds

// What an IDL compiler declares for a struct T: T##TypeSupport, and the typed T##DataWriter and
// T##DataReader that hand on to the generic entities. SWIG sees only what Java calls. The type
// defines T##TypeSupport::same_key and copy_key, which compare and copy its key.
#ifdef SWIG
#define TRAVODDS_SUPPORT_BASE
#define TRAVODDS_SUPPORT_MEMBERS(T)
#else
#define TRAVODDS_SUPPORT_BASE : public travodds::TypeSupport
#define TRAVODDS_SUPPORT_MEMBERS(T) \
  void* create_sample() const override { return new T(); } \
  void copy_sample(void* dst, const void* src) const override { *static_cast<T*>(dst) = *static_cast<const T*>(src); } \
  void delete_sample(void* sample) const override { delete static_cast<T*>(sample); } \
  bool same_key(const void* a, const void* b) const override; \
  void copy_key(void* dst, const void* src) const override;
#endif

#define TRAVODDS_TYPE(T) \
class T##TypeSupport TRAVODDS_SUPPORT_BASE { \
public: \
  static T##TypeSupport* get_instance() { static T##TypeSupport instance; return &instance; } \
  TRAVODDS_SUPPORT_MEMBERS(T) \
private: \
  T##TypeSupport() {} \
}; \
class T##DataWriter : public travodds::DataWriter { \
public: \
  T##DataWriter(travodds::DataWriter* writer) : travodds::DataWriter(*writer) {} \
  travodds::InstanceHandle register_instance(const T& instance_data) { return register_sample(&instance_data); } \
  travodds::InstanceHandle register_instance_w_timestamp(const T& instance_data, const travodds::Time& source_timestamp) { return register_sample(&instance_data); } \
  travodds::ReturnCode_t unregister_instance(const T& instance_data, const travodds::InstanceHandle& handle) { return unregister_instance_w_timestamp(instance_data, handle, travodds::current_time()); } \
  travodds::ReturnCode_t unregister_instance_w_timestamp(const T& instance_data, const travodds::InstanceHandle& handle, const travodds::Time& source_timestamp) { return publish(&instance_data, handle, source_timestamp, travodds::NOT_ALIVE_NO_WRITERS_INSTANCE_STATE); } \
  travodds::ReturnCode_t get_key_value(T& key_holder, const travodds::InstanceHandle& handle) { return get_key(&key_holder, handle); } \
  travodds::InstanceHandle lookup_instance(const T& instance_data) { return lookup_sample(&instance_data); } \
  travodds::ReturnCode_t write(const T& instance_data, const travodds::InstanceHandle& handle) { return write_w_timestamp(instance_data, handle, travodds::current_time()); } \
  travodds::ReturnCode_t write_w_timestamp(const T& instance_data, const travodds::InstanceHandle& handle, const travodds::Time& source_timestamp) { return publish(&instance_data, handle, source_timestamp, travodds::ALIVE_INSTANCE_STATE); } \
  travodds::ReturnCode_t dispose(const T& instance_data, const travodds::InstanceHandle& handle) { return dispose_w_timestamp(instance_data, handle, travodds::current_time()); } \
  travodds::ReturnCode_t dispose_w_timestamp(const T& instance_data, const travodds::InstanceHandle& handle, const travodds::Time& source_timestamp) { return publish(&instance_data, handle, source_timestamp, travodds::NOT_ALIVE_DISPOSED_INSTANCE_STATE); } \
}; \
class T##DataReader : public travodds::DataReader { \
public: \
  T##DataReader(travodds::DataReader* reader) : travodds::DataReader(*reader) {} \
  travodds::InstanceHandle lookup_instance(const T& instance_data) { return lookup_sample(&instance_data); } \
  travodds::ReturnCode_t get_key_value(T& key_holder, const travodds::InstanceHandle& handle) { return get_key(&key_holder, handle); } \
  travodds::ReturnCode_t read_next_sample(T& received_data, travodds::SampleInfo& sample_info) { return next_sample(&received_data, sample_info, false); } \
  travodds::ReturnCode_t take_next_sample(T& received_data, travodds::SampleInfo& sample_info) { return next_sample(&received_data, sample_info, true); } \
};

#endif
