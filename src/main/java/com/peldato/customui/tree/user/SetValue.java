package com.peldato.customui.tree.user;

/**
 * Implemented by cell editors that receive the value to be edited
 * through the setValue method.
 */ 
 
public interface SetValue {
  
  /**
   * Implementations cast the argument, so a wrong type fails at runtime.
   */
  public void setValue(final Object value);
  
}
