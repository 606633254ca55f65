#!/bin/bash
# Builds the native half of one module, run by Maven in the module's folder: SWIG 4.1 wraps
# INTERFACE for Java (its Java into JAVA_OUT), and g++ links the wrapper and the other INPUTS into
# lib<module>.so in LIB_DIR, the one folder that holds every library of the project.
# Usage: native.sh INTERFACE PACKAGE JAVA_OUT LIB_DIR JDK INPUTS...
set -e
interface=$1 package=$2 java_out=$3 lib_dir=$4 jdk=$5
shift 5
standin=$(cd "$(dirname "$0")/stubs/travodds" && pwd)
module=$(sed -n 's/^%module *//p' "$interface")
mkdir -p "$java_out" "$lib_dir" target/native
swig -java -c++ -package "$package" -I"$standin" -outdir "$java_out" -o "target/native/${module}_wrap.cxx" "$interface"
g++ -shared -fPIC -O2 -std=c++17 -I"$standin" -I"$(dirname "$interface")" -I"$jdk/include" -I"$jdk/include/linux" \
  "target/native/${module}_wrap.cxx" "$@" -L"$lib_dir" -Wl,-rpath,'$ORIGIN' -o "$lib_dir/lib$module.so"
