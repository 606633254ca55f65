// KeyedType as an IDL compiler declares it for the stand-in:
// struct KeyedType { long lVal; short sVal; string sbVal; }, with lVal its key.
#ifndef KEYEDTYPE_H
#define KEYEDTYPE_H

#include "travodds.h"

struct KeyedType {
  int32_t lVal;
  int16_t sVal;
  std::string sbVal;
};

TRAVODDS_TYPE(KeyedType)

#ifndef SWIG
inline bool KeyedTypeTypeSupport::same_key(const void* a, const void* b) const {
  return static_cast<const KeyedType*>(a)->lVal == static_cast<const KeyedType*>(b)->lVal;
}

inline void KeyedTypeTypeSupport::copy_key(void* dst, const void* src) const {
  static_cast<KeyedType*>(dst)->lVal = static_cast<const KeyedType*>(src)->lVal;
}
#endif

#endif
