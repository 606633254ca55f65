// NoKeyType as an IDL compiler declares it for the stand-in:
// struct NoKeyType { long lVal; short sVal; string sbVal; }, with no key, so that every sample
// belongs to its topic's one instance.
#ifndef NOKEYTYPE_H
#define NOKEYTYPE_H

#include "travodds.h"

struct NoKeyType {
  int32_t lVal;
  int16_t sVal;
  std::string sbVal;
};

TRAVODDS_TYPE(NoKeyType)

#ifndef SWIG
inline bool NoKeyTypeTypeSupport::same_key(const void*, const void*) const { return true; }

inline void NoKeyTypeTypeSupport::copy_key(void*, const void*) const {}
#endif

#endif
