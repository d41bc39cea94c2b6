// Stand-in for an ad network panel whose SDK this build leaves out: an inert BlankAdNetworkA, it
// never shows.
package com.mivorio.dev162819.app404020;

public final class NullAdNetwork extends BlankAdNetworkA {
}
