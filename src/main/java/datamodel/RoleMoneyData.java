/*
 * Carries one money amount tied to a contact type name and an incentive id, as a serializable bean
 * that callers fill and read one field at a time through plain accessors with no checks.
 */
package datamodel;

import java.io.Serializable;
import java.math.BigDecimal;

public class RoleMoneyData implements Serializable {
  private int    roleMoneyId;
  private String contactTypeName;
  private int    incentiveId;
  /**
   * Kept as BigDecimal so the amount keeps its exact decimal scale; it stays null until
   * setRoleMoney is called.
   */
  private BigDecimal roleMoney;
  
  public void setRoleMoneyId(int id)
  {
    roleMoneyId = id;
  }
  
  public int getRoleMoneyId()
  {
    return(roleMoneyId);
  }
  
  public void setContactTypeName(String name)
  {
    contactTypeName = name;
  }
  
  public String getContactTypeName()
  {
    return(contactTypeName);
  }
  
  public void setIncentiveId(int id)
  {
    incentiveId = id;
  }
  
  public int getIncentiveId()
  {
    return(incentiveId);
  }
  
  public void setRoleMoney(BigDecimal money)
  {
    roleMoney = money;
  }
  
  public BigDecimal getRoleMoney()
  {
    return(roleMoney);
  }

}
