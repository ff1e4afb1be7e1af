/*
 * Type for results passed to BPCallBack.done; it declares no methods.
 */
package com.midenex.async;

public interface BPResult {
}
