// SWIG interface of NoKeyType: it builds the native half of the Java classes in package types.
%module NoKeyTypeModule

%include "std_string.i"
%import "travodds.i"

%{
#include "NoKeyType.h"
%}

%include "NoKeyType.h"
