// Stand-in for the Tapjoy SDK's TJActionRequest: not the real SDK; the stand-in never sends one.
package com.tapjoy;

public interface TJActionRequest {
}
