-- Enterprises: enterprises with their files, danger units with their assets, hazardous chemicals and chemical certifications with their files
CREATE TABLE IF NOT EXISTS bms_enterprise (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    credit_code VARCHAR(255),
    manufacturing_address VARCHAR(255),
    registration_address VARCHAR(255),
    supervision_main_category VARCHAR(255),
    supervision_category VARCHAR(255),
    area FLOAT,
    operation_status VARCHAR(255),
    industry_category VARCHAR(255),
    safety_manager VARCHAR(255),
    safety_manager_contact VARCHAR(255),
    scale_status VARCHAR(255),
    scale VARCHAR(255),
    latitude FLOAT,
    longitude FLOAT,
    altitude FLOAT,
    business_scope TEXT,
    xg_fading_daibiaoren VARCHAR(255),
    xg_fading_daibiaoren_contact VARCHAR(255),
    xg_fenguan_anquan_lingdao VARCHAR(255),
    xg_fenguan_anquan_lingdao_contact VARCHAR(255),
    xg_anquan_fuzeren VARCHAR(255),
    xg_anquan_fuzeren_contact VARCHAR(255),
    xg_anquan_jingban_lingdao VARCHAR(255),
    xg_anquan_jingban_lingdao_contact VARCHAR(255),
    xg_xiaofang_fuzeren VARCHAR(255),
    xg_xiaofang_fuzeren_contact VARCHAR(255),
    sf_cunzai_zhongdian_weihuapin VARCHAR(255),
    sf_cunzai_zhongdian_weihuagongyi VARCHAR(255),
    sf_zhuanmen_anquan_jigou VARCHAR(255),
    sf_biaozhunhua_dengji VARCHAR(255),
    sf_zhuanzhi_anquan_renyuan VARCHAR(255),
    sf_cunzai_zhongdian_weixianyuan VARCHAR(255),
    sf_yinhuan_paichazhili_jihua VARCHAR(255),
    sf_yinhuan_paichazhili_zhidu VARCHAR(255),
    sf_yingjiwuzi VARCHAR(255),
    sf_zhiye_weisheng_santongshi VARCHAR(255),
    sf_anquan_sheshi_santongshi VARCHAR(255),
    fj_anquanshengchanxuke BIGINT,
    fj_qiye_zuzhi_jigoutu BIGINT,
    fj_gongshang_zhizhao BIGINT,
    fj_zhognda_fenxian_qingdan BIGINT,
    fj_ziping_baogao BIGINT,
    fj_zhuyao_huaxuepin_qingdan BIGINT,
    fj_zhuyao_shengchanshebei BIGINT,
    fj_guocheng_liuchegntu VARCHAR(255),
    fj_zhongda_weixianyuan_qingdan BIGINT,
    fj_guanjian_zhuangzhi_qingdan BIGINT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bms_enterprise_file (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id BIGINT,
    file_id BIGINT,
    type VARCHAR(255),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bms_enterprise_danger_unit (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id BIGINT,
    name VARCHAR(255),
    risk_level VARCHAR(255),
    address VARCHAR(255),
    business_type VARCHAR(255),
    business_property VARCHAR(255),
    products VARCHAR(255),
    regular_test TINYINT(1),
    pressure_container_num INT,
    classified_pressure_container_num INT NOT NULL DEFAULT 0,
    r_value VARCHAR(255),
    longitude DOUBLE,
    latitude DOUBLE,
    remark TEXT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bms_enterprise_danger_unit_asset (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    unit_id BIGINT,
    name VARCHAR(255),
    toxic TINYINT(1),
    danger_serial_number VARCHAR(255),
    region VARCHAR(255),
    reserved_capacity DOUBLE,
    critical_capacity DOUBLE,
    correction_coefficient DOUBLE,
    qi DOUBLE,
    process VARCHAR(255),
    operator_situation TEXT,
    transportation_notice TEXT,
    remark TEXT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bms_hazardous_chemicals (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id BIGINT,
    name VARCHAR(255),
    contact VARCHAR(255),
    telephone VARCHAR(255),
    issued TINYINT(1),
    storage_address VARCHAR(255),
    maximum_reserves VARCHAR(255),
    storage_mode VARCHAR(255),
    rescue_plan TEXT,
    emergency_measures TEXT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bms_hazardous_chemicals_file (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    chemicals_id BIGINT,
    file_id BIGINT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bms_hazardous_chemicals_certification (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id BIGINT,
    expiry_time DATETIME,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS bms_hazardous_chemicals_certification_file (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    certification_id BIGINT,
    file_id BIGINT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- Knowledge and notifications: cases, knowledge entries and hazardous chemical characteristics with their files; notifications

CREATE TABLE IF NOT EXISTS bms_case (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    name VARCHAR(255),
    address VARCHAR(255),
    type_code VARCHAR(64),
    regulatory_industry_code VARCHAR(64),
    happened_date DATE,
    model VARCHAR(255),
    minor_hurt_count INT,
    seriously_hurt_count INT,
    death_count INT,
    economic_losses FLOAT,
    reason TEXT,
    precaution TEXT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bms_case_file (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    case_id BIGINT,
    file_id BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bms_knowledge (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    number VARCHAR(255),
    name VARCHAR(255),
    regulatory_industry_code VARCHAR(64),
    law_type_code VARCHAR(64),
    issue_date DATE,
    implementation_date DATE,
    effective_date DATE,
    issue_department VARCHAR(255),
    content TEXT,
    type VARCHAR(8),
    address VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bms_knowledge_file (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    knowledge_id BIGINT,
    file_id BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bms_hazardous_chemicals_characteristics (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    chinese_name VARCHAR(255),
    english_name VARCHAR(255),
    formula VARCHAR(255),
    formula_weight VARCHAR(255),
    vendor VARCHAR(255),
    main_application TEXT,
    category VARCHAR(255),
    routes_of_invasion TEXT,
    health_hazard TEXT,
    supervision_focus VARCHAR(255),
    dermal_exposure TEXT,
    eye_contact TEXT,
    breathe_in TEXT,
    eat_in TEXT,
    property TEXT,
    combustibility VARCHAR(255),
    temperature VARCHAR(255),
    fire_size_class VARCHAR(255),
    extinguishing_method_and_agent TEXT,
    emergency_processing TEXT,
    mac VARCHAR(255),
    engineering_control TEXT,
    breathing_system_fense TEXT,
    eye_fense TEXT,
    body_fense TEXT,
    hand_fense TEXT,
    appearance TEXT,
    fup VARCHAR(255),
    relative_density_of_water VARCHAR(255),
    boiling_point VARCHAR(255),
    relative_density_of_air VARCHAR(255),
    vapor_tension VARCHAR(255),
    heat_output VARCHAR(255),
    critical_temperature VARCHAR(255),
    critical_pressure VARCHAR(255),
    flash_point VARCHAR(255),
    critical_storage_capacity VARCHAR(255),
    critical_produce_capacity VARCHAR(255),
    lel VARCHAR(255),
    uel VARCHAR(255),
    solubility TEXT,
    stability TEXT,
    polymenrism_harm TEXT,
    avoided_touch_condition TEXT,
    Incompatibility TEXT,
    fdp TEXT,
    acute_toxicity TEXT,
    number VARCHAR(255),
    un_number VARCHAR(255),
    packing_mark VARCHAR(255),
    packing_type VARCHAR(255),
    transportation_precautions TEXT,
    special_warning TEXT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bms_characteristics_file (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    characteristics_id BIGINT,
    file_id BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bms_notification (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    title VARCHAR(255),
    issue_time DATETIME,
    create_by BIGINT
) DEFAULT CHARSET=utf8mb4;
-- Emergency plans: comprehensive, special and disposal plans with their files and types; monitoring factors and their thresholds
CREATE TABLE IF NOT EXISTS bms_comprehensive_plan (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT,
    name VARCHAR(255),
    enterpise_name VARCHAR(255),
    plan_type VARCHAR(255),
    plan_level VARCHAR(255),
    zz_bianzhi_mudi TEXT,
    zz_bianzhi_yiju TEXT,
    zz_shiying_fanwei TEXT,
    zz_yingji_tixi TEXT,
    zz_yingji_yuanze TEXT,
    fx_danwei_gaikuang TEXT,
    fx_fengxian_fenxi TEXT,
    zhize_zuzhi_tixi TEXT,
    zhize_zhihui_zhize TEXT,
    yf_weixianyuan_jiankong TEXT,
    yf_yujin_xingdong TEXT,
    yf_baogao_weizhi TEXT,
    xy_xiangyin_fenji TEXT,
    xy_xiangyin_chengxu TEXT,
    xy_yingji_jieshu TEXT,
    xx_fabu TEXT,
    cz_houqi_chuzhi TEXT,
    bz_xinxi_baozhang TEXT,
    yl_neirong_peixun TEXT,
    bz_yanlian TEXT,
    jiang_cheng TEXT,
    fz_shuyu_dingyi TEXT,
    fz_yuan_beian TEXT,
    fz_weihu_genxin TEXT,
    fz_zhiding_jieshi TEXT
);

CREATE TABLE IF NOT EXISTS bms_comprehensive_plan_file (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    comprehensive_plan_id BIGINT,
    file_id BIGINT
);

CREATE TABLE IF NOT EXISTS bms_comprehensive_plan_type (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    comprehensive_id BIGINT,
    accident_plan_code VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS bms_special_plan (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT,
    name VARCHAR(255),
    enterpise_name VARCHAR(255),
    plan_type VARCHAR(255),
    plan_level VARCHAR(255),
    fenxian_fenxi TEXT,
    jigou_zhize TEXT,
    chuzhi_chengxu TEXT,
    chuzhi_cuoshi TEXT
);

CREATE TABLE IF NOT EXISTS bms_special_plan_file (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    special_id BIGINT,
    file_id BIGINT
);

CREATE TABLE IF NOT EXISTS bms_special_plan_type (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    special_id BIGINT,
    accident_code VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS bms_disposal_plan (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    user_id BIGINT,
    name VARCHAR(255),
    enterpise_name VARCHAR(255),
    plan_type VARCHAR(255),
    plan_level VARCHAR(255),
    risk_analysis TEXT,
    emergency_work TEXT,
    emergency_response TEXT,
    consideration TEXT
);

CREATE TABLE IF NOT EXISTS bms_disposal_plan_file (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    disposal_id BIGINT,
    file_id BIGINT,
    type VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS bms_disposal_plan_type (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    disposal_id BIGINT,
    accident_code VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS bms_monitoring_factor (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    name VARCHAR(255),
    factor_code VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS bms_monitoring_factor_threshold (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0,
    factor_id BIGINT,
    level_code VARCHAR(64),
    rule_code VARCHAR(64),
    `value` FLOAT
);
-- Relief materials: rescue experts, storehouses, emergency vehicles, shelters, rescue teams, relief materials
CREATE TABLE IF NOT EXISTS bms_rescue_expert (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    org_id BIGINT,
    specialty VARCHAR(255),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bms_storehouse (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    type INT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bms_emergency_vehicle (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    license_plate VARCHAR(64),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bms_shelter (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    type VARCHAR(255),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bms_rescue_team (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    team_type VARCHAR(255),
    rescue_major VARCHAR(255),
    applicable_industries VARCHAR(255),
    team_count INT,
    team_attribute VARCHAR(255),
    manager VARCHAR(255),
    manager_contact VARCHAR(64),
    description VARCHAR(1024),
    type INT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS bms_relief_materials (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    materials_category VARCHAR(255),
    materials_model VARCHAR(255),
    expiring_date DATETIME,
    storehouse_id BIGINT,
    manager VARCHAR(255),
    manager_contact VARCHAR(64),
    description VARCHAR(1024),
    type INT,
    materials_count BIGINT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
);
