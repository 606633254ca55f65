// Stand-in for the org.travodds DDS library: SWIG makes its Java classes (package org.travodds) from
// travodds.h at build time, with the constructors and getCPtr public for the types binding.
%module travodds

%include "stdint.i"
%include "std_string.i"

SWIG_JAVABODY_PROXY(public, public, SWIGTYPE)

%pragma(java) jniclasscode=%{
  static {
    System.loadLibrary("travodds");
  }
%}

%nodefaultctor travodds::TypeSupport;
%nodefaultctor travodds::DataWriter;
%nodefaultctor travodds::DataReader;

%{
#include "travodds.h"
%}

%include "travodds.h"
