#!/bin/bash
# Starts the app in its host, Robolectric, the way a device would: the manifest's application and
# launcher (SplashActivity), against the API and XMPP server replacements started in-process on
# loopback. Prints the screen the launcher reached.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
mkdir -p target
mvn -B -q test -Dtest=SplashStartTest -Dsurefire.failIfNoSpecifiedTests=false 2>target/start.log | grep -oE '(started|texts): .*' || {
  echo "the app did not reach a screen; see target/surefire-reports" >&2; exit 1; }
