// SWIG interface of KeyedType: it builds the native half of the Java classes in package types.
%module KeyedTypeModule

%include "std_string.i"
%import "travodds.i"

%{
#include "KeyedType.h"
%}

%include "KeyedType.h"
