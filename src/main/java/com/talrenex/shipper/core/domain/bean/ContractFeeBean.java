/*
 * Mutable holder for a contract's fee figures: unit price, total transport amount, deposit and
 * demurrage rate. Each value is kept as a String exactly as set, with no parsing, validation or
 * defaults, so a field stays null until it is assigned.
 */
package com.talrenex.shipper.core.domain.bean;

public class ContractFeeBean {
    /** 单价 */
    private String unitPrice;
    /** 运费总价 */
    private String transportAmount;
    /** 货源定金 */
    private String deposit;
    /**
     * Demurrage rate, stored as text like the other fees; no unit or format is enforced here.
     */
    private String demurrageRate;

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getTransportAmount() {
        return transportAmount;
    }

    public void setTransportAmount(String transportAmount) {
        this.transportAmount = transportAmount;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDemurrageRate() {
        return demurrageRate;
    }

    public void setDemurrageRate(String demurrageRate) {
        this.demurrageRate = demurrageRate;
    }
}
