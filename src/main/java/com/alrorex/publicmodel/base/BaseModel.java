package com.alrorex.publicmodel.base;

/**
 * Marks the model (network and storage work) of a screen contract.
 */
public interface BaseModel {
}
