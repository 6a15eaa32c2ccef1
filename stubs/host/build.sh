#!/bin/sh
# Stand-in for the native host: builds its JNI library, OUTDIR/libdschost.so (default target/host).
set -e
OUT=${1:-$(dirname "$0")/../../target/host}
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -Wall -o "$OUT/libdschost.so" "$(dirname "$0")/dschost.c" -I"$JH/include" -I"$JH/include/linux" \
  -L"$JH/lib" -ljawt -lX11 -Wl,-rpath,"$JH/lib"
