package com.talrenex.shipper.test;

/**
 * The next test screen, the same as the second: its add button adds a numbered line under it.
 */
public class TestStep3Activity extends TestStep2Activity {
}
